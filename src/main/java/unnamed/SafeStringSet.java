package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide set of strings guarded by one lock; getStrings returns a copy, so callers can
 * iterate over it while others keep adding.
 */
public class SafeStringSet {
	// the one static instance:
	private final static SafeStringSet instance = new SafeStringSet();
	private Object lock = new Object();
	private Set<String> strings = new HashSet<>();

	private SafeStringSet() {
	}

	public static SafeStringSet getInstance() {
		return instance;
	}

	public void add(String string) {
		// Null and empty strings are ignored.
		if (string != null && string.length() > 0) {
			synchronized (lock) {
				strings.add(string);
			}
		}
	}

	public Set<String> getStrings() {
		synchronized (lock) {
			return new HashSet<>(strings);
		}
	}
}
