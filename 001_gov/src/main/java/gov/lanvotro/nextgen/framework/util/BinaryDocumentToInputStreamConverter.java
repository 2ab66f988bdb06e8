package gov.lanvotro.nextgen.framework.util;

import com.priritra.common.objects.converter.Converter;
import com.priritra.common.objects.domain.BinaryDocument;

import java.io.InputStream;

/**
 * Converts a BLOB column value (BinaryDocument) for a cargo property of type InputStream.
 */
public class BinaryDocumentToInputStreamConverter implements Converter
{
	public Class<?> getSourceType()
	{
		return BinaryDocument.class;
	}

	public Class<?> getTargetType()
	{
		return InputStream.class;
	}

	public Object convert(Object value)
	{
		return ((BinaryDocument) value).getStream();
	}
}
