package com.galmevel.cap;

public final class R {
	private R() {
	}

	public static final class drawable {
		public static final int ic_stat_woc = 0x7f0700d9;

		private drawable() {
		}
	}
}
