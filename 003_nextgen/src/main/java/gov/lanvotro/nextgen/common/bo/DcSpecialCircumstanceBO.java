package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialCircumstanceCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSpecialCircumstanceCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;
import java.util.StringTokenizer;

/**
* Business Object for <code>DcSpecialCircumstances</code>.
* This is the class where actual business logic to be written.
* Handles the insert and the key based lookup of the special circumstances comments.
*/

public class DcSpecialCircumstanceBO implements Serializable {

  /**
   * This method is responsible generating the timpestamp of the time and in creating a cargo with
   * all the values assigned out of the comments text entered and passing it to a collection
   * which inserts the comments and the other parameters.
   * Comments longer than 4000 characters are rejected with a validation error.
   * @param String aComments, a String ID of the argument splCircum
   * @param String aUserId, a String ID of the argument userId
   * @param String aKeyType, a String ID of the argument keyType
   * @param long aKeyOne, a long ID of the argument keyOne
   * @param long aKeyTwo, a long ID of the argument keyTwo
   * @exception Exception, signals an unexpected situation/error.
   */
  public static void insertComments(String aComments, String aUserId, String aKeyType, long aKeyOne, long aKeyTwo) throws Exception {
	    try {
	      DcSpecialCircumstanceCargo splCircumCargo = new DcSpecialCircumstanceCargo();
	      DcSpecialCircumstanceCollection splCircumCollection = new DcSpecialCircumstanceCollection();
	      // A null aComments throws NullPointerException here, before anything is built or
	      // inserted.
	      Debug.println("splCircum length = " + aComments.length());
	      // The limit is checked on the raw text, before tokenizing adds spaces. A rejected
	      // comment never reaches the insert.
	      if (aComments.length() > 4000) {
		        ArrayList places = new ArrayList();
		        ArrayList errorList = new ArrayList();
		        // The error list carries only this message key, and the places list stays empty.
		        errorList.add("20758");
		        throw new GenericValidationException(errorList, places);
	      }
	      FwCalendar calendar = FwCalendar.getInstance();
	      FwDate date = calendar.getDate();
	      Timestamp timeStamp = date.getTimestamp();
	      splCircumCargo.setCreateDt(timeStamp);
	      splCircumCargo.setCommentsTxt(tokenizeComments(aComments));
	      splCircumCargo.setKeyOne(aKeyOne);
	      splCircumCargo.setKeyType(aKeyType);
	      // The key is stored as its decimal string, so 42 is saved as "42". A String key must use
	      // the same form to be found by viewComments.
	      splCircumCargo.setKeyTwo(String.valueOf(aKeyTwo));
	      splCircumCargo.setCreateUserId(aUserId);
	      splCircumCollection.setCargo(splCircumCargo);
	      splCircumCollection.insert();
	    } catch (Exception e) {
	      Debug.println(e.getMessage());
	      // Logs the message and rethrows the same exception, so callers see the original type.
	      throw e;
	    }
	  }


  /**
   * This method is responsible generating the timpestamp of the time and in creating a cargo with
   * all the values assigned out of the comments text entered and passing it to a collection
   * which inserts the comments and the other parameters.
   * Comments longer than 4000 characters are rejected with a validation error.
   * @param String aComments, a String ID of the argument splCircum
   * @param String aUserId, a String ID of the argument userId
   * @param String aKeyType, a String ID of the argument keyType
   * @param long aKeyOne, a long ID of the argument keyOne
   * @param String aKeyTwo, a String ID of the argument keyTwo
   * @exception Exception, signals an unexpected situation/error.
   */
  public static void insertComments(String aComments, String aUserId, String aKeyType, long aKeyOne, String aKeyTwo) throws
          Exception {
    try {
      DcSpecialCircumstanceCargo splCircumCargo = new DcSpecialCircumstanceCargo();
      DcSpecialCircumstanceCollection splCircumCollection = new DcSpecialCircumstanceCollection();
      Debug.println("splCircum length = " + aComments.length());
      if (aComments.length() > 4000) {
        ArrayList places = new ArrayList();
        ArrayList errorList = new ArrayList();
        errorList.add("20758");
        throw new GenericValidationException(errorList, places);
      }
      // The creation time is read only after validation has passed.
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp timeStamp = date.getTimestamp();
      splCircumCargo.setCreateDt(timeStamp);
      splCircumCargo.setCommentsTxt(tokenizeComments(aComments));
      splCircumCargo.setKeyOne(aKeyOne);
      splCircumCargo.setKeyType(aKeyType);
      splCircumCargo.setKeyTwo(aKeyTwo);
      splCircumCargo.setCreateUserId(aUserId);
      splCircumCollection.setCargo(splCircumCargo);
      splCircumCollection.insert();
    } catch (Exception e) {
      Debug.println(e.getMessage());
      throw e;
    }
  }


  /**
   * This method is responsible viewing of the comments that are available for the given
   * keyOne, keyTwo and keyType.
   * @param long aKeyOne, a long ID of the argument keyOne
   * @param long aKeyTwo, a long ID of the argument keyTwo
   * @param String aKeyType, a String ID of the argument keyType
   * @exception Exception, signals an unexpected situation/error.
   */
  public static DcSpecialCircumstanceCargo[] viewComments(long aKeyOne, long aKeyTwo, String aKeyType) throws Exception {
    try {
      DcSpecialCircumstanceCargo splCircumCargo = new DcSpecialCircumstanceCargo();
      DcSpecialCircumstanceCollection splCircumCollection = new DcSpecialCircumstanceCollection();
      splCircumCargo.setKeyOne(aKeyOne);
      // The long key is converted as on insert, so 42 searches for "42".
      splCircumCargo.setKeyTwo(String.valueOf(aKeyTwo));
      splCircumCargo.setKeyType(aKeyType);
      splCircumCollection.setCargo(splCircumCargo);
      DcSpecialCircumstanceCargo[] splCircumArray = (DcSpecialCircumstanceCargo[]) splCircumCollection.
                                                    select("findByKeysAndPageId");
      // A null result from select is returned as null, not as an empty array, so callers must
      // check for it.
      if (splCircumArray == null) {
        return null;
      } else {
        return splCircumArray;
      }
    } catch (Exception e) {
      Debug.println("The splCircum BO error is" + e.getMessage());
      throw e;
    }
  }


  /**
   * This method is responsible viewing of the comments that are available for the given
   * keyOne, keyTwo and keyType.
   * @param long aKeyOne, a long ID of the argument keyOne
   * @param String aKeyTwo, a String ID of the argument keyTwo
   * @param String aKeyType, a String ID of the argument keyType
   * @exception Exception, signals an unexpected situation/error.
   */
  public static DcSpecialCircumstanceCargo[] viewComments(long aKeyOne, String aKeyTwo, String aKeyType) throws Exception {
    try {
      DcSpecialCircumstanceCargo splCircumCargo = new DcSpecialCircumstanceCargo();
      DcSpecialCircumstanceCollection splCircumCollection = new DcSpecialCircumstanceCollection();
      splCircumCargo.setKeyOne(aKeyOne);
      splCircumCargo.setKeyTwo(aKeyTwo);
      splCircumCargo.setKeyType(aKeyType);
      splCircumCollection.setCargo(splCircumCargo);
      DcSpecialCircumstanceCargo[] splCircumArray = (DcSpecialCircumstanceCargo[]) splCircumCollection.
                                                    select("findByKeysAndPageId");
      if (splCircumArray == null) {
        return null;
      } else {
        return splCircumArray;
      }
    } catch (Exception e) {
      Debug.println("The splCircum BO error is" + e.getMessage());
      throw e;
    }
  }


  /**
   * This method is responsible for reading the comments text from the request and
   * returning it in a new cargo.
   * @param Map aRequest, a Map ID of the argument aRequest
   * @exception Exception, signals an unexpected situation/error.
   */
  public static DcSpecialCircumstanceCargo setCommentsInRequest(Map aRequest) throws Exception {
    DcSpecialCircumstanceCargo splCircumCargo = new DcSpecialCircumstanceCargo();

    // A missing "splCircum" entry leaves the text null. A value that is not a String throws
    // ClassCastException. No length check or tokenizing is done here.
    splCircumCargo.setCommentsTxt((String) aRequest.get("splCircum"));

    return splCircumCargo;
  }


  /**
   * This method is responsible for tokezing the comments text on commas and rejoining the
   * tokens separated by ", ", and returns the String value of the tokenized comments.
   * @param String, commentText, a String ID of the argument commentTxt
   * @Returns String value
   * @exception Exception, signals an unexpected situation/error.
   */
  private static String tokenizeComments(String aComments) throws Exception {
	    // Commas split the text and empty pieces are dropped, so "a,,b" becomes "a, b" and leading
	    // or trailing commas vanish. Spaces already next to a comma are kept, so "a, b" becomes
	    // "a,  b".
	    StringTokenizer temp = new StringTokenizer(aComments, ",");
	    // Every kept comma turns into ", ", so the result can be longer than the input: "a,b" (3
	    // chars) becomes "a, b" (4 chars).
	    int count = temp.countTokens();
	    StringBuffer splCircumTxt = new StringBuffer();
	    // Appends all tokens but the last with a separator, so no trailing ", " is added.
	    for (int i = 0; i < count - 1; i++) {
	      splCircumTxt.append(temp.nextToken());
	      splCircumTxt.append(", ");
	    }
	    // Empty text or text made only of commas gives a count of 0, so an empty string is
	    // returned.
	    if (count > 0) {
	      splCircumTxt.append(temp.nextToken());
	    }
	    return splCircumTxt.toString();
	  }

}
