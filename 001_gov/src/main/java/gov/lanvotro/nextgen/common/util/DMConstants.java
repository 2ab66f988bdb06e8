/*
 * Holds shared constants and no behaviour: a root folder path, a MIME type, the names of a set of
 * document properties, three domain codes and a set of FileNet lookup keys. Nothing here is
 * computed, so callers read these fields directly and any change of value reaches every user at
 * once.
 */
package gov.lanvotro.nextgen.common.util;

public class DMConstants
{
	/**
	 * The value ends with a slash, so a relative folder or document path can be appended to it
	 * directly.
	 */
	public static final String OKM_ROOT_FOLDER = "/okm:root/";
	public static final String APPLICATION_MIME_TYPE = "application/octet-stream";
	// Document level constants
	public static final String OKP_DM_CASE_NUM = "okp:dm.caseNum";
	public static final String OKP_DM_ID = "okp:dm.id";
	public static final String OKP_DM_INDV_ID = "okp:dm.indvId";
	public static final String OKP_DM_DOCUMENT_TYPE = "okp:dm.documentType";
	public static final String OKP_DM_PROGRAM = "okp:dm.program";
	/**
	 * This group name uses the okg: prefix, while each property name around it uses okp: with the
	 * same dm. stem followed by a field name.
	 */
	public static final String OKP_DM_GROUP_PROPERTY = "okg:dm";
	
	public static final String OKP_DM_END_DATE = "okp:dm.endDate";
	public static final String OKP_DM_BEGIN_DATE = "okp:dm.beginDate";
	public static final String OKP_DM_DOC_TYPE_SW = "okp:dm.docTypeSW";
	/**
	 * The three domain codes 1, 2 and 4 are distinct powers of two, so any mix of them can be
	 * OR-ed into one int without the bits overlapping.
	 */
	public static final int DOMAIN_DOCUMENT = 1;
	public static final int DOMAIN_FOLDER = 2;
	public static final int DOMAIN_MAIL = 4;
	public static final String FILENET_PROPERTY_FILE_NAME = "fileNetEnvironment";
	public static final String FILENET_TABTYPE = "filenet.TabType";
	public static final String FILENET_DOCLASS = "filenet.DocClass";
	public static final String FILENET_ENV = "fileNet.env";
	public static final String FILENET_OBJ_STORE_NAME = "edms.objectStoreName";
	public static final String FILENET_USERID = "FileNetUserId";
	public static final String FILENET_PASSWORD = "FileNetPwd";
	public static final String FILENET_NETDOC_SERVICE = "edms.FileNetDocService";
	public static final String FILENET_MAJORVERSION = "majorVersion";
	public static final String FILENET_LOCATION="filenet.fileLocation";
	public static final String FILENET_DISK_FILE_ITEM = "diskFileItem";
	public static final String FILENET_SUCCESS_MESSAGE="success";
	/**
	 * This holds a zero-length string, not null.
	 */
	public static final String EMPTY_STRING="";
	
	
}
