/*
 * Builds fixed lists of titled text cards for a diabetes diet guide and hands each list to the
 * view in one call. Both load methods follow the same path: create a fresh list, append entries in
 * display order, then pass it to the inherited view's showBanners. No state is kept between calls,
 * so every call rebuilds its list from the literals.
 */
package com.melvafen.health.ui.diet.my.rule;

import com.melvafen.health.bean.base.BannerBean;

import java.util.ArrayList;
import java.util.List;

import app.base.BasePresenter;

/**
 * Reads nothing from input or storage, so what it shows changes only when these string literals
 * change.
 */
public class DietRulePresenter extends BasePresenter<MyDietRuleContract.MyDietRuleView> implements MyDietRuleContract.MyDietRulePresenter {


    @Override
    public void loadDietRule() {
        // Cards appear in insertion order: carbohydrates first, then fibre, protein, fat, two
        // vitamins and four minerals.
        List<BannerBean> banners = new ArrayList<>();
        // Each BannerBean takes a title and then a body; a pair of newlines in a body marks a
        // paragraph break.
        banners.add(new BannerBean("碳水化合物", "碳水化合物是人体为各个细胞提供能量的主要来源。糖尿病病人每天一定要摄入一定比例的碳水化合物，通常来说碳水化合物的供能比需要占到总能量的50%-65%。\n" +
                "\n" +
                "如果碳水化合物摄入不足，将会导致体内葡萄糖不足。许多人体细胞就会改用脂肪作为身体的主要能量来源，导致酮体在体内大量堆积，对于糖尿病人来说极容易造成酮酸中毒。同时蛋白质也会取代葡萄糖作为能量来源，导致肌肉流失，对人体组织修复造成极大影响。"));
        banners.add(new BannerBean("膳食纤维", "膳食纤维分为“可溶性”和“不可溶”两种。\n" +
                "\n" +
                "可溶性膳食纤维遇水膨胀，可以在肠道内吸附在碳水化合物上，延缓碳水化合物在肠道内的吸收，使餐后血糖和胰岛素水平波动降低，还可以降低胆固醇。\n" +
                "\n" +
                "不可溶膳食纤维能促进肠胃蠕动，加快食物通过肠道，减少吸收，间接缓解餐后血糖剧烈波动。"));
        banners.add(new BannerBean("蛋白质", "糖尿病病人体内会大量消耗蛋白质，为维持肌肉的体积和能量消耗的需求，糖尿病患者应保证蛋白质的摄入，保证每日食用乳类/蛋类/瘦肉类/鱼类/大豆制品。\n" +
                "\n" +
                "有肾功能异常的糖尿病患者蛋白质摄入应该控制在每日0.8g/kg体重。无肾功能异常的糖尿病患者蛋白质摄入可控制在0.8～1.16g/kg体重。蛋白质广泛存在于动植物性食物中。动物性蛋白质量吸收利用率高，但同时富含饱和脂肪与胆固醇，而植物性蛋白吸收利用率较低，但富含其他有益于健康的微量营养素，因此需要注意动物性蛋白与植物性蛋白互补，合理搭配。"));
        banners.add(new BannerBean("脂肪", "长期食用含有大量脂肪的膳食可损害糖耐量，促进肥胖、高血脂和心血管病的发生。不同类型的脂肪对血糖以及心血管疾病的影响有较大差异，为防止或延缓糖尿病患者的心脑血管并发症，应严格限制饱和脂肪酸、反式脂肪酸的摄入。单不饱和脂肪酸和多不饱和脂肪酸（如鱼油、坚果类）有助于改善血糖和血脂，可适量增加。" +
                "饱和脂肪：饱和脂肪会增加体内低密度脂蛋白胆固醇 (LDL) 的含量。低密度脂蛋白将胆固醇从肝脏运送到细胞，过多的低密度脂蛋白胆固醇会导致动脉中脂肪物质的积聚，从而增加患心血管疾病的风险。\n" +
                "\n" +
                "反式脂肪：反式脂肪对健康无益处，也不是人体所需的营养素。食用反式脂肪酸会增加心血管疾病的几率，对糖尿病患者的健康造成较大风险。"));
        banners.add(new BannerBean("维生素B12", "维生素B12影响DNA的合成，促进红细胞的合成，维护神经健康。\n" +
                "\n" +
                "长期使用二甲双胍可引起维生素B12水平下降。因此推荐每年测定一次血清维生素B12水平，如缺乏应适当补充维生素B12。\n" +
                "\n" +
                "维生素B12可以通过食用肉类鱼类来补充，而植物性的菌菇类或者藻类食物维生素B12含量较少，不可作为维生素B12的主要来源。"));
        banners.add(new BannerBean("维生素D", "维生素D可以促进钙的吸收，帮助维持骨骼与牙齿健康，维持血钙平衡，让肌肉与神经能正常工作。\n" +
                "\n" +
                "二型糖尿病伴白蛋白尿患者维生素D水平较低，补充维生素D可降低尿液中的白蛋白，但能否延缓糖尿病肾病发展尚无证据。"));
        banners.add(new BannerBean("锌", "锌与胰岛素的合成、储存、活性息息相关，当身体缺乏锌的时候，胰岛素的合成将会减少。同时，锌可以维持正常的免疫功能，调节内分泌，参与蛋白质与脂肪的代谢。摄入不足会造成伤口愈合能力变差以及免疫力降低。不过要注意的是，摄入大量的锌则会影响体内铜与铁的吸收。"));
        banners.add(new BannerBean("铬", "三价铬有利于改善糖耐量，具有增强胰岛素的作用。同时铬与脂肪的代谢密切相关，有助于预防动脉粥样硬化的作用。"));
        banners.add(new BannerBean("硒", "硒有助于心肌细胞、肾小球、视网膜免受自由基的损伤。适量补充可减低各类糖尿病并发症的发生几率。"));
        // After the sodium text, this body also carries a general tip on vitamin and mineral
        // supplements.
        banners.add(new BannerBean("钠", "钠参与人体中的水份代谢，维持体液平衡，同时对肌肉运动、心血管功能与能量代谢等生理功能都有着至关重要的影响。\n" +
                "\n" +
                "我们通常需要吃盐来获得钠离子，正常人食盐摄入量应限制在每天5克以内，合并高血压的糖尿病患者可进一步限制摄入量。同时应限制食用高钠的食物，例如味精、酱油、腌肉、腌菜等加工腌制食品、调味酱等。\n" +
                "\n" +
                "温馨提示： 糖尿病病人因在主食和水果的选择上受到限制，且体内的营养代谢相对旺盛，容易发生维生素与矿物质缺乏。\n" +
                "\n" +
                "无微量营养素缺乏的糖尿病患者，无需长期大量补充维生素、微量元素以及植物提取素，这类制剂长期安全性和改善糖尿病的临床作用有待验证。尽管以下几种微量元素对糖尿病的发展与预防有或多或少的影响，但糖尿病患者不应注重单独营养素，而是要学会如何搭配健康的整体饮食模式。"));
        // The inherited view field is used with no null check here.
        view.showBanners(banners);
    }

    @Override
    public void loadCalorieInfo() {
        // The leading numbers are part of the title strings and are not generated.
        List<BannerBean> banners = new ArrayList<>();
        banners.add(new BannerBean("1.热量目标", "《中国居民膳食指南2022》建议减肥膳食每天不低于1200千卡，并且仍应继续遵循膳食平衡原则，保持蛋白质、脂肪和碳水化合物的平衡比例。"));
        // The body only states the formulas shown to users; nothing here computes them. Remaining
        // = target + exercise burned − food eaten, and target = basal metabolism × activity
        // coefficient. For example, a target of 1800, 300 burned and 1200 eaten leaves 900.
        banners.add(new BannerBean("2.热量计算方法,", "通过运动及饮食调节能科学地管理您的体重。以减重为例，运动可增加热量消耗，控制好饮食则可减少热量摄入，而减重关键就在于让摄入热量小于消耗热量，形成每日热量差，长期累积下来达到体重减轻的目的。\n" +
                "\n" +
                "饮食日记以你的推荐标准体重为基础，结合饮食、运动记录、基础代谢(记录体重并通过公式推算获得)的记录，量化每天热量摄入及消耗，牵引您形成健康饮食习惯，其中各项指标的计算规则如下:\n" +
                "\n" +
                "●还可吃(单位:千卡)=目标值+运动消耗-已吃食物热量\n" +
                "\n" +
                "●目标值(单位:千卡)=基础代谢*基础活动量系数\n" +
                "●运动消耗：您当日运动累计消耗的热量\n" +
                "●已吃：您当日所记录饮食的总热量"));
        // Says basal metabolism comes from a body-fat scale reading or, if there was none in the
        // last month, from a formula using sex, age and weight.
        banners.add(new BannerBean("3.什么是基础代谢，如何获得基础代谢数据?", "基础代谢是指人体在清醒而又极端安静状态下，不受肌肉活动、环境温度、食物及精神紧张等影响的能量代谢率。\n" +
                "\n" +
                "基础代谢可通过体脂秤测量获得，若您最近一个月未进行测量，则会根据个人资料中的性别，年龄及体重数据进行公式推算得到。\n" +
                "\n" +
                "考虑到即便不运动，人体仍有一定的身体活动消耗，我们将基础代谢乘以基本活动系数，再加上每日热量差(达到标准体重范围需要增加或减少的热量差值)，作为不考虑额外运动消耗下的热量摄入目标值。当天热量目标值取最近一次基础代谢数据进行计算。"));

        // Uses the same showBanners call as loadDietRule, so the view receives both lists through
        // one method.
        view.showBanners(banners);
    }
}
