package tracing

typealias TraceCompat = android.os.Trace
