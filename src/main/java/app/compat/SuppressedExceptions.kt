package app.compat

import kotlin.internal.PlatformImplementations

/**
 * Uses the platform's suppressed exception support when the Android SDK level is 19 or above,
 * or when not running on Android; otherwise falls back to the base implementation.
 */
open class SuppressedExceptions : PlatformImplementations() {

	override fun addSuppressed(cause: Throwable, exception: Throwable) {
		if (isSdkAtLeast(19)) {
			cause.addSuppressed(exception)
		} else {
			super.addSuppressed(cause, exception)
		}
	}

	override fun getSuppressed(exception: Throwable): List<Throwable> {
		return if (isSdkAtLeast(19)) {
			exception.suppressed.asList()
		} else super.getSuppressed(exception)
	}

	/**
	 * @param version Android SDK version number
	 * @return true if SDK_INT is unknown or greater than or equal to specified value
	 */
	fun isSdkAtLeast(version: Int): Boolean {
		val sdkInt = BuildVersion.sdkInt
		// A null level means not on Android, so the platform path is taken.
		return sdkInt == null || sdkInt >= version
	}

	object BuildVersion {
		@JvmField
		val sdkInt: Int?

		init {
			var version: Int? = null
			try {
				// Looked up by reflection so this class also loads where android.os.Build is
				// absent.
				val clazz = Class.forName("android.os.Build\$VERSION")
				val `val` = clazz.getField("SDK_INT").get(null)
				if (`val` is Int) {
					val integer = `val` as Int
					version = integer
				}
			} catch (e: Throwable) {
				// Build.VERSION is not available outside Android
			}

			// Non-positive SDK values count as unknown, so isSdkAtLeast then returns true.
			if (version != null && version <= 0) version = null

			sdkInt = version
		}
	}
}
