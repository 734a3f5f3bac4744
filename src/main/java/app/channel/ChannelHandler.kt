package app.channel

import io.flutter.plugin.common.BasicMessageChannel
import util.Preconditions

// Handles the Dart side's reply to one of several channel calls; caseIndex selects which call it answers.
class ChannelHandler(
	val callback: (Result<Any?>) -> Unit,
	val channelName: String,
	val caseIndex: Int
) : BasicMessageChannel.Reply<Any?> {

	override fun reply(reply: Any?) {
		// Only case 3 decodes a value from the reply. Cases 0, 1, 2, 4, 5 and 6, and any other
		// caseIndex, share the same handling and report Unit on success.
		when (caseIndex) {
			0 -> {
				var result: Result<Any?>
				// A reply that is not a List, including null, is treated as a channel failure
				// rather than as a result.
				if (reply is List<*>) {
					val list = reply
					// A list longer than one element is read as an error triple. For example,
					// listOf("bad-arg", "Missing id", null) becomes FlutterError("bad-arg",
					// "Missing id", null), and only the third element may be null.
					if (list.size > 1) {
						result = Result.failure(
							FlutterError(
								list[0] as String,
								list[1] as String,
								list[2] as String?
							)
						)
					} else {
						// A one-element or empty list counts as success and its content is ignored
						// here, so listOf(null) yields Result.success(Unit).
						callback(Result.success(Unit))
						return
					}
				} else {
					// The failure wraps the error that Preconditions.createConnectionError builds
					// for this channelName.
					result = Result.failure(Preconditions.createConnectionError(channelName))
				}
				// By this point result holds either the error triple or the connection error, and
				// callback receives it once.
				callback(result)
				return
			}
			// Same contract as case 0: an error triple fails, and a shorter list succeeds with
			// Unit.
			1 -> {
				var result: Result<Any?>
				if (reply is List<*>) {
					val list = reply
					if (list.size > 1) {
						result = Result.failure(
							FlutterError(
								list[0] as String,
								list[1] as String,
								list[2] as String?
							)
						)
					} else {
						callback(Result.success(Unit))
						return
					}
				} else {
					result = Result.failure(Preconditions.createConnectionError(channelName))
				}
				callback(result)
				return
			}
			2 -> {
				var result: Result<Any?>
				if (reply is List<*>) {
					val list = reply
					if (list.size > 1) {
						result = Result.failure(
							FlutterError(
								list[0] as String,
								list[1] as String,
								list[2] as String?
							)
						)
					} else {
						callback(Result.success(Unit))
						return
					}
				} else {
					result = Result.failure(Preconditions.createConnectionError(channelName))
				}
				callback(result)
				return
			}
			3 -> {
				// This call must return a non-null list of strings.
				var result: Result<Any?>
				if (reply is List<*>) {
					val list = reply
					// Errors are detected the same way as in the unit cases, before any return
					// value is read.
					if (list.size > 1) {
						result = Result.failure(
							FlutterError(
								list[0] as String,
								list[1] as String,
								list[2] as String?
							)
						)
					} else {
						// A single-element list carries the return value at index 0. A null there
						// breaks the non-null contract and becomes a FlutterError with code
						// "null-error" and an empty details string.
						if (list[0] == null) {
							result = Result.failure(
								FlutterError(
									"null-error",
									"Flutter api returned null value for non-null return value.",
									""
								)
							)
						} else {
							// Generic erasure means this cast checks only that the value is a
							// List, not its element types. For example, listOf(listOf("a", "b"))
							// yields Result.success(["a", "b"]).
							@Suppress("UNCHECKED_CAST")
							callback(Result.success(list[0] as List<String>))
							return
						}
					}
				} else {
					// This is the same connection failure used by the other cases.
					result = Result.failure(Preconditions.createConnectionError(channelName))
				}
				callback(result)
				return
			}
			4 -> {
				var result: Result<Any?>
				if (reply is List<*>) {
					val list = reply
					if (list.size > 1) {
						result = Result.failure(
							FlutterError(
								list[0] as String,
								list[1] as String,
								list[2] as String?
							)
						)
					} else {
						callback(Result.success(Unit))
						return
					}
				} else {
					result = Result.failure(Preconditions.createConnectionError(channelName))
				}
				callback(result)
				return
			}
			5 -> {
				var result: Result<Any?>
				if (reply is List<*>) {
					val list = reply
					if (list.size > 1) {
						result = Result.failure(
							FlutterError(
								list[0] as String,
								list[1] as String,
								list[2] as String?
							)
						)
					} else {
						callback(Result.success(Unit))
						return
					}
				} else {
					result = Result.failure(Preconditions.createConnectionError(channelName))
				}
				callback(result)
				return
			}
			6 -> {
				var result: Result<Any?>
				if (reply is List<*>) {
					val list = reply
					if (list.size > 1) {
						result = Result.failure(
							FlutterError(
								list[0] as String,
								list[1] as String,
								list[2] as String?
							)
						)
					} else {
						callback(Result.success(Unit))
						return
					}
				} else {
					result = Result.failure(Preconditions.createConnectionError(channelName))
				}
				callback(result)
				return
			}
			else -> {
				// Any caseIndex outside 0 to 6, such as -1 or 7, lands here and is handled like
				// the unit-returning cases.
				var result: Result<Any?>
				if (reply is List<*>) {
					val list = reply
					if (list.size > 1) {
						result = Result.failure(
							FlutterError(
								list[0] as String,
								list[1] as String,
								list[2] as String?
							)
						)
					} else {
						callback(Result.success(Unit))
						return
					}
				} else {
					result = Result.failure(Preconditions.createConnectionError(channelName))
				}
				callback(result)
				return
			}
		}
	}
}
