/*
 * Shows a two-level diet browser: a category list on the left and, beside it, the entries of
 * whichever category was last tapped. The data comes from the bundled asset food.json, parsed with
 * Gson into a list of FoodBean categories. Tapping a category replaces the second list with that
 * category's item list. Tapping an entry opens HealthyDietFoodActivity for that entry. When the
 * launching intent carries "markId", the screen opens preselected on a given category; otherwise
 * it opens on the first one.
 */
package com.melvafen.health.ui.diet.old

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.player.StatusBarHelper
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvafen.health.R
import com.melvafen.health.base.BaseViewBindingActivity
import com.melvafen.health.bean.FoodBean
import com.melvafen.health.databinding.ActivityHealthDietBinding
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class HealthyDietActivity : BaseViewBindingActivity() {
    private var categoryAdapter: DietCategoryAdapter? = null
    private var subCategoryAdapter: DietSubCategoryAdapter? = null
    override fun initViews() {}
    override fun initData() {
        StatusBarHelper.setTransparent(this)
        val vh = createViewHelper()
        vh.applyStatusBarPadding()
        vh.setScrollTitle(true, getString(R.string.home_food_heath))

        // RecyclerView（分类）
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL })
        val adapter = DietCategoryAdapter()
        // The second list is refreshed from the tapped bean. A null bean or a null item list is
        // passed straight to setNewData.
        adapter.listener = object : DietCategoryAdapter.ItemClickListener {
            override fun onItemClick(view: View, bean: FoodBean?) {
                subCategoryAdapter?.setNewData(bean?.item)
            }
        }
        binding.recyclerView.setAdapter(adapter)
        categoryAdapter = adapter

        // RecyclerView（子项）
        binding.subRecyclerView.setLayoutManager(LinearLayoutManager(this).apply { orientation = LinearLayoutManager.VERTICAL })
        val subAdapter = DietSubCategoryAdapter()
        // The click position is used to index the adapter's current data, so it always refers to
        // the list most recently set by a category tap.
        subAdapter.setOnItemClickListener { adapter, _, position ->
            val detail = subAdapter.data[position]
            HealthyDietFoodActivity.start(this, detail)
        }
        binding.subRecyclerView.setAdapter(subAdapter)
        subCategoryAdapter = subAdapter

        val jsonString = readAssetFile(this, "food.json")
        // A TypeToken is needed because the generic ArrayList<FoodBean> type is erased at runtime.
        // Without it, Gson would not know the element class.
        val listType = object : TypeToken<ArrayList<FoodBean>>() {}.type
        val jsonData: ArrayList<FoodBean> = Gson().fromJson(jsonString, listType)

        // foodTabIndex indexes jsonData directly, so it must lie within the parsed list. For
        // example, with 5 categories it must be 0 to 4. In the else branch the list must hold at
        // least one category for get(0).
        if (intent.hasExtra("markId")) {
            val markId = intent.getIntExtra("markId", 0)
            val foodTabIndex = intent.getIntExtra("foodTabIndex", 0)
            // 先设置选中项，再填充数据
            categoryAdapter?.setSelectedIdQuietly(markId)
            categoryAdapter?.setNewData(jsonData)
            val markBean = jsonData[foodTabIndex]
            subCategoryAdapter?.setNewData(markBean.item)
        } else {
            categoryAdapter?.setNewData(jsonData)
            subCategoryAdapter?.setNewData(jsonData.get(0).item)
        }
    }

    override fun getRootView(): View {
        binding = ActivityHealthDietBinding.inflate(layoutInflater)
        return binding.root
    }

    lateinit var binding: ActivityHealthDietBinding
    /**
     * Reads a whole asset as text and joins its lines without their line breaks. JSON parsing
     * accepts this because line breaks between tokens are only whitespace. On an IOException, the
     * stack trace is printed and whatever was read so far is returned, which may be an empty
     * string.
     */
    fun readAssetFile(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            val assetManager = context.assets
            val bufferedReader = BufferedReader(InputStreamReader(assetManager.open(fileName)))
            bufferedReader.use { reader ->
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line)
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return stringBuilder.toString()
    }
}
