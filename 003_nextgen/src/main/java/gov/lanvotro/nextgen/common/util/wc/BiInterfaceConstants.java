/*
 * Shared string constants for an inbound and outbound interface: a properties file name, property
 * and map keys, the send and receive process type names, the standard JAXB formatted-output
 * marshaller property, and a JAXB package name.
 */
package gov.lanvotro.nextgen.common.util.wc;

public interface BiInterfaceConstants {
    public static final String BI_IN_PROPERTIES                 = "in.properties";
    public static final String MULE_URL                         = "mule.url";
    public static final String READER_OBJ                       = "readerObj";
    public static final String FUNCTION_NAME                    = "functionName";

    public static final String SND_PROCESS_TYPE                 = "SndProcess";
    public static final String RCV_PROCESS_TYPE                 = "RcvProcess";

    public static final String MARSHALLER_FORMAT_CONFIG         = "jaxb.formatted.output";
    public static final String JAXB_NAMESPACE                   = "gov.mt.dphhs.sfsl.jaxb.cargo.generated";
 }
