package RVLS;

/**
 * Told by an entry panel that the data it holds have changed; id names the panel.
 */
public interface notified {
	void dataChanged(int id);
}
