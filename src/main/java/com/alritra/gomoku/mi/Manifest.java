package com.alritra.gomoku.mi;

public final class Manifest {

	/**
	 * Permissions required by receiver of mipush
	 * 
	 * @you one shall define a permission name, in the format of
	 *      "your package name".permission.MIPUSH_RECEIVE, e.g. if you package
	 *      is com.xiaomi.mipushdemo, then the value should be
	 *      com.xiaomi.mipushdemo.permission.MIPUSH_RECEIVE
	 */
	public static final class permission {
		/**
		 * Follows the package-name.permission.MIPUSH_RECEIVE form, so it must change if the
		 * package name changes.
		 */
		public static final String MIPUSH_RECEIVE = "com.alritra.gomoku.mi.permission.MIPUSH_RECEIVE";
	}
}
