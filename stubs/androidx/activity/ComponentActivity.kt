// Stand-in for androidx.activity (an AAR): the framework refreshes the menu.
package androidx.activity

open class ComponentActivity : android.app.Activity() {
    fun invalidateMenu() = invalidateOptionsMenu()
}
