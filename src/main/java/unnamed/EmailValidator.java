package unnamed;

import android.util.Patterns;

/**
 * Checks an address against Android's email pattern.
 */
public final class EmailValidator
{
	public static boolean isValid(String email)
	{
		return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
	}
}
