package gioi.developer.mylib;

/**
 * Stand-in for the maker's gioi.developer library, which can't be had here: work that a host's
 * handlerDoWork runs on the UI thread.
 */
public interface IHandler {
	public void doWork();
}
