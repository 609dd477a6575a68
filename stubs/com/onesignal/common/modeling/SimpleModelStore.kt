/*
 * Stand-in for OneSignal v5's model stores: SimpleModelStore keeps a list of models (made by its
 * factory) and, given a name and preference store, keeps them under that name as the SDK persists
 * them; SingletonModelStore holds the one model of a store. The obfuscated names l_2 and m are the
 * same two classes.
 */
package com.onesignal.common.modeling

import preferences.PreferenceStore

open class SimpleModelStore<TModel : Model>(
    private val create: () -> TModel,
    val name: String? = null,
    private val prefs: PreferenceStore? = null,
) {
    private val models = ArrayList<TModel>()

    fun create(): TModel = create.invoke()

    fun list(): Collection<TModel> = synchronized(models) { models.toList() }

    fun get(id: String): TModel? = synchronized(models) { models.firstOrNull { it.id == id } }

    fun add(model: TModel, tag: String = "NORMAL") {
        synchronized(models) {
            models.removeAll { it.id == model.id }
            models.add(model)
        }
    }

    open fun replaceAll(models: List<TModel>, tag: String = "NORMAL") {
        synchronized(this.models) {
            this.models.clear()
            this.models.addAll(models)
        }
    }
}

open class SingletonModelStore<TModel : Model>(val store: SimpleModelStore<TModel>) {
    val model: TModel
        get() = synchronized(store) {
            store.list().firstOrNull() ?: store.create().also { store.add(it) }
        }
}

typealias l_2<TModel> = SimpleModelStore<TModel>
typealias m<TModel> = SingletonModelStore<TModel>
