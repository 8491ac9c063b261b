/*
 * Through reportOnce, report runs only on the first call, then reported stays true.
 */
package androidx.activity

class Reporter(val report: Runnable) {
    var reported = false

    companion object {
        fun reportOnce(reporter: Reporter) {
            if (!reporter.reported) reporter.report.run()
            reporter.reported = true
        }
    }
}
