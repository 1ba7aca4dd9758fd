package com.baselib.myinterface;

/**
 * Stand-in for the maker's com.baselib library, which can't be had here: work that
 * BaseGame.handlerDoWork runs on the UI thread.
 */
public interface IHandler {
	public void doWork();
}
