package com.melvafen.health.ui.music.extends_

import androidx.activity.ComponentActivity
import androidx.annotation.MainThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

/**
 * 返回一个延迟获取当前 Activity 中 ViewModel 的 [Lazy]，
 * 等同于 `ViewModelProvider(viewModelStore, factoryPromise).get(VM::class.java)`
 *
 * @param factoryPromise `ViewModel` 的工厂，为空时使用 Activity 默认的工厂
 */
@MainThread
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(
    noinline factoryPromise: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // 未指定工厂时使用 Activity 默认的工厂
    val factoryPromiseNullable = factoryPromise ?: { defaultViewModelProviderFactory }

    // ViewModelLazy evaluates the store and factory lambdas only on first read of the value, so
    // the property can be declared as a field but must not be read before the Activity is
    // attached.
    return ViewModelLazy(
        VM::class,
        { viewModelStore },
        factoryPromiseNullable
    )
}
