/*
 * Encodes a string as UTF-8 and then Base64 without line breaks, so "hi" gives "aGk="; returns ""
 * if UTF-8 is unsupported.
 */
package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class Utf8Codec
{
	public static String encode(String value)
	{
		String result = "";
		
		try
		{
			byte[] data = value.getBytes("UTF-8");
			result = Base64.encodeToString(data, Base64.NO_WRAP);
		}
		catch (UnsupportedEncodingException e)
		{
			result = "";
		}
		
		return result;
	}	
}
