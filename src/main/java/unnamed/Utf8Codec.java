package unnamed;

import java.io.UnsupportedEncodingException;

public class Utf8Codec
{
	public static String encode(String value)
	{
		String result = "";
		
		try
		{
			byte[] data = value.getBytes("UTF-8");
			result = Base64Decoder.encode(data);
		}
		catch (UnsupportedEncodingException e)
		{
			result = "";
		}
		
		return result;
	}	
}
