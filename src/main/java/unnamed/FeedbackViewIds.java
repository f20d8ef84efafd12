/*
 * Holds the ten feedback form views' ids as int constants with consecutive values. A value changed
 * here has to be changed in the pinned resource ids as well.
 */
package unnamed;

/**
 * Ids of the feedback layout's views, pinned in res/values/public.xml.
 */
public final class FeedbackViewIds
{
	public static final int nameLabel = 0x7f0a0000;
	public static final int nameField = 0x7f0a0001;
	public static final int emailLabel = 0x7f0a0002;
	public static final int emailField = 0x7f0a0003;
	public static final int typeLabel = 0x7f0a0004;
	public static final int typeSpinner = 0x7f0a0005;
	public static final int messageLabel = 0x7f0a0006;
	public static final int textLabel = 0x7f0a0007;
	public static final int messageField = 0x7f0a0008;
	public static final int submitButton = 0x7f0a0009;
}
