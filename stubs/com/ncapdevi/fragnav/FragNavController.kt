// Replacement for FragNav 3.0.0 (stubs/), written from the app's calls: one fragment stack per tab over the support FragmentManager.
package com.ncapdevi.fragnav

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentTransaction
import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy

class FragNavController(private val fragmentManager: FragmentManager, private val containerId: Int) {

    interface RootFragmentListener {
        val numberOfRootFragments: Int
        fun getRootFragment(index: Int): Fragment
    }

    interface TransactionListener {
        fun onTabTransaction(fragment: Fragment?, index: Int)
        fun onFragmentTransaction(fragment: Fragment?, transactionType: TransactionType)
    }

    enum class TransactionType { PUSH, POP }

    var transactionListener: TransactionListener? = null
    var rootFragmentListener: RootFragmentListener? = null
    /** Creates every tab's root fragment in initialize, not on the first switch to it. */
    var createEager = false
    var fragNavLogger: FragNavLogger? = null
    /** DETACH, HIDE or DETACH_ON_NAVIGATE_HIDE_ON_SWITCH. */
    var fragmentHideStrategy = DETACH
    var navigationStrategy: UniqueTabHistoryStrategy? = null

    private val fragmentStacks = ArrayList<ArrayList<Fragment>>()
    private var currentStackIndex = 0
    private var tagCount = 0

    val currentFrag: Fragment?
        get() = fragmentStacks.getOrNull(currentStackIndex)?.lastOrNull()

    val isRootFragment: Boolean
        get() = (fragmentStacks.getOrNull(currentStackIndex)?.size ?: 0) <= 1

    fun initialize(index: Int, savedInstanceState: Bundle?) {
        val listener = rootFragmentListener!!
        fragmentStacks.clear()
        repeat(listener.numberOfRootFragments) { fragmentStacks.add(ArrayList()) }
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_INDEX)) {
            restore(savedInstanceState)
        } else {
            currentStackIndex = index
            navigationStrategy?.onTabSwitched(index)
            val ft = fragmentManager.beginTransaction()
            for (i in fragmentStacks.indices) {
                if (i != index && !createEager) continue
                val fragment = listener.getRootFragment(i)
                fragmentStacks[i].add(fragment)
                ft.add(containerId, fragment, newTag(fragment))
                if (i != index) hideOnSwitch(ft, fragment)
            }
            commit(ft)
        }
        transactionListener?.onTabTransaction(currentFrag, currentStackIndex)
    }

    fun switchTab(index: Int) {
        if (index == currentStackIndex) return
        navigationStrategy?.onTabSwitched(index)
        val ft = fragmentManager.beginTransaction()
        currentFrag?.let { hideOnSwitch(ft, it) }
        currentStackIndex = index
        val stack = fragmentStacks[index]
        if (stack.isEmpty()) {
            val fragment = rootFragmentListener!!.getRootFragment(index)
            stack.add(fragment)
            ft.add(containerId, fragment, newTag(fragment))
        } else {
            reveal(ft, stack.last())
        }
        commit(ft)
        transactionListener?.onTabTransaction(currentFrag, index)
    }

    fun pushFragment(fragment: Fragment) {
        val ft = fragmentManager.beginTransaction()
        currentFrag?.let { hideOnNavigate(ft, it) }
        ft.add(containerId, fragment, newTag(fragment))
        fragmentStacks[currentStackIndex].add(fragment)
        commit(ft)
        transactionListener?.onFragmentTransaction(fragment, TransactionType.PUSH)
    }

    /** Pops the current tab's top fragment; at the root, goes back through the tab history. */
    fun popFragment(): Boolean {
        val stack = fragmentStacks[currentStackIndex]
        if (stack.size <= 1) return navigationStrategy?.popToPreviousTab() ?: false
        val ft = fragmentManager.beginTransaction()
        ft.remove(stack.removeAt(stack.size - 1))
        reveal(ft, stack.last())
        commit(ft)
        transactionListener?.onFragmentTransaction(currentFrag, TransactionType.POP)
        return true
    }

    /** Pops the current tab back to its root fragment. */
    fun clearStack() {
        val stack = fragmentStacks[currentStackIndex]
        if (stack.size <= 1) return
        val ft = fragmentManager.beginTransaction()
        while (stack.size > 1) ft.remove(stack.removeAt(stack.size - 1))
        reveal(ft, stack[0])
        commit(ft)
        transactionListener?.onFragmentTransaction(currentFrag, TransactionType.POP)
    }

    fun executePendingTransactions() {
        try {
            fragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
            fragNavLogger?.error("Unable to execute pending transactions", e) ?: throw e
        }
    }

    /** Saves the tab index and each stack's fragment tags; the FragmentManager restores the fragments. */
    fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(KEY_INDEX, currentStackIndex)
        outState.putInt(KEY_TAG_COUNT, tagCount)
        fragmentStacks.forEachIndexed { i, stack -> outState.putStringArrayList(KEY_STACK + i, ArrayList(stack.map { it.tag })) }
        navigationStrategy?.let { outState.putIntegerArrayList(KEY_HISTORY, it.history) }
    }

    private fun restore(state: Bundle) {
        currentStackIndex = state.getInt(KEY_INDEX)
        tagCount = state.getInt(KEY_TAG_COUNT)
        fragmentStacks.forEachIndexed { i, stack ->
            state.getStringArrayList(KEY_STACK + i)!!.mapTo(stack) { fragmentManager.findFragmentByTag(it)!! }
        }
        state.getIntegerArrayList(KEY_HISTORY)?.let { navigationStrategy?.history = it }
    }

    private fun newTag(fragment: Fragment) = fragment.javaClass.name + ++tagCount

    private fun commit(ft: FragmentTransaction) {
        ft.commit()
        executePendingTransactions()
    }

    private fun hideOnSwitch(ft: FragmentTransaction, fragment: Fragment) {
        if (fragmentHideStrategy == DETACH) ft.detach(fragment) else ft.hide(fragment)
    }

    private fun hideOnNavigate(ft: FragmentTransaction, fragment: Fragment) {
        if (fragmentHideStrategy == HIDE) ft.hide(fragment) else ft.detach(fragment)
    }

    private fun reveal(ft: FragmentTransaction, fragment: Fragment) {
        if (fragment.isDetached) ft.attach(fragment)
        if (fragment.isHidden) ft.show(fragment)
    }

    companion object {
        const val TAB1 = 0
        const val TAB2 = 1
        const val TAB3 = 2
        const val TAB4 = 3

        const val DETACH = 0
        const val HIDE = 1
        const val DETACH_ON_NAVIGATE_HIDE_ON_SWITCH = 2

        private const val KEY_INDEX = "fragnav.index"
        private const val KEY_TAG_COUNT = "fragnav.tagCount"
        private const val KEY_STACK = "fragnav.stack."
        private const val KEY_HISTORY = "fragnav.history"
    }
}
