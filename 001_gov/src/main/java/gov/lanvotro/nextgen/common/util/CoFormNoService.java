package gov.lanvotro.nextgen.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Returns the standard forms header.
 * 
 * @see gov.lanvotro.nextgen.common.util.CoDocumentContent
 * @see gov.lanvotro.nextgen.common.util.CoStdHeader
 */
public class CoFormNoService {
  
  /**
   * Retrieve the document content for standard forms
   */
  public static List getDocContentList(){
    // Each getter returns the shared static list itself, not a copy, so changes made by one caller
    // are seen by all later callers.
    return CoDocumentContent.getDocContentList();
  }
  
  /**
   * Retrieve reply address headers for the standard forms
   */
  public static List getReplyAddHeaderList(){
    return CoStdHeader.getReplyAddHeaderList();
  }
  
  /**
   * Retrieve mailing address headers for the standard forms
   */
  public static List getAddresseeAddHeaderList(){
    return CoStdHeader.getAddresseeAddHeaderList();
  }
  
  /**
   * Retrieve the return mail address headers for the standard forms
   */
  public static List getReturnAddHeaderList(){
    return CoStdHeader.getReturnAddHeaderList();
  }
  
  /**
   * Retrieve the case number headers for the forms
   */
  public static List getStdIdHeaderList(){
    return CoStdHeader.getStdIdHeaderList();
  }
  
  /**
   * Retrieve the correspondence id headers for the forms
   */
  public static ArrayList getCoIdHeader(){
    // Typed ArrayList because CoStdHeader stores this header list as an ArrayList.
    return CoStdHeader.getCoIdHeader();
  }
}
