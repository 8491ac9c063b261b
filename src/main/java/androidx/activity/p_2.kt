package androidx.activity

class p_2 {
    @JvmField var b: Runnable? = null
}
