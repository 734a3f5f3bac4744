package app.channel

// An error that the Dart side reports: a code, a message and optional details.
class FlutterError(val code: String, override val message: String?, val details: String?) : Throwable(message)
