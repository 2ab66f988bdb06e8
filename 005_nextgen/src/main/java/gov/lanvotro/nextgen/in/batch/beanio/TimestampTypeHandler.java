package gov.lanvotro.nextgen.in.batch.beanio;

import java.sql.Timestamp;
import java.util.Date;

import org.beanio.types.DateTypeHandler;
import org.beanio.types.TypeConversionException;

/**
 * BeanIO type handler of the record fields typed java.sql.Timestamp (BeanIO handles
 * java.util.Date only): text and dates as DateTypeHandler reads and writes them, with the
 * field's format as pattern.
 */
public class TimestampTypeHandler extends DateTypeHandler {

    @Override
    public Timestamp parse(String text) throws TypeConversionException {
        Date date = super.parse(text);
        return date == null ? null : new Timestamp(date.getTime());
    }

    @Override
    public Class<?> getType() {
        return Timestamp.class;
    }
}
