// Stand-in for RxAndroid's MainThreadDisposable.
package io.reactivex.rxjava3.android

open class MainThreadDisposable { fun a() {} }
