package androidx.activity

class r_2(@JvmField val b: Runnable) {
    @JvmField var reported = false

    companion object {
        fun a(reporter: r_2) {
            if (!reporter.reported) reporter.b.run()
            reporter.reported = true
        }
    }
}
