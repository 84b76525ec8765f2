/*
 * Adapts a stream of Long ticks: each tick is passed to the fragment's clearPageText, then emitted
 * unchanged downstream.
 */
package cn.com.pelribex.control.ui.main.show.mode;

import io.reactivex.functions.Function;

public final class ModeOneTickFunction implements Function {
	public final ModeOneFragment fragment;
	public ModeOneTickFunction(ModeOneFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final Object apply(Object o) {
		Long tick = (Long) o;
		fragment.clearPageText(tick);
		return tick;
	}
}
