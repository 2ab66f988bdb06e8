/*
 * Builds and stores individual comment rows, and reads them back, through DcIndvCommentsCargo and
 * DcIndvCommentsCollection. Each insert method checks the raw text length and stamps the current
 * framework date. It then rewrites the text with tokenizeComments and fills the keys and user id,
 * plus the case mode code in the case variants. Finally it hands the cargo to the collection and
 * calls insert. The long and String overloads differ only in whether key two is converted with
 * String.valueOf or stored as given. Reads set keys on a cargo and run a named select, and no
 * state is kept between calls, since each builds its own cargo and collection.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCommentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCommentsCollection;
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
  * This is the comments BO objec
 */
public class DcIndvCommentsBO implements Serializable {


  /**
   * This method inserts the comments to the comment
   * table
   */

  public static void insertComments(String aComments,String aUserId,String aKeyType,long aKeyOne,long aKeyTwo) throws Exception{
    // Any failure is logged by its message and rethrown unchanged, so callers see the original
    // exception type, including the validation error below.
    try{


      DcIndvCommentsCargo commentsCargo = new DcIndvCommentsCargo();
      DcIndvCommentsCollection commentsCollection = new DcIndvCommentsCollection();

      // aComments must be non-null, since its length is read here before any other check.
      Debug.println("comments length = " + aComments.length());


      // The limit applies to the raw text. 4000 characters passes, while 4001 throws a
      // GenericValidationException holding the single code in errorList and an empty places list,
      // and nothing is inserted. The later rewrite adds one space per comma, so stored text can be
      // longer than the checked length.
      if(aComments.length() > 4000){
        ArrayList places = new ArrayList();
        ArrayList errorList = new ArrayList();
        errorList.add("20758");
        throw new GenericValidationException(errorList,places );
      }



      // The create date is the framework calendar's current date, converted to a Timestamp.
      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp timeStamp = date.getTimestamp();
      commentsCargo.setCreateDt(timeStamp);
      // The stored text is the comma-normalized form from tokenizeComments, not the raw input.
      commentsCargo.setCommentsTxt(tokenizeComments(aComments));

      commentsCargo.setKeyOne(aKeyOne);
      commentsCargo.setKeyType(aKeyType);
      // Key two is kept as a string on the cargo, so the long is converted; for example 42 becomes
      // "42".
      commentsCargo.setKeyTwo(String.valueOf(aKeyTwo));
      commentsCargo.setCreateUserId(aUserId);

      // The cargo must be set on the collection before insert, since insert takes no arguments and
      // works from that cargo.
      commentsCollection.setCargo(commentsCargo);

      commentsCollection.insert();

    }catch(Exception e){
      Debug.println(e.getMessage());
      throw e;
    }
  }


/**
   * This method inserts the case comments, with the case mode code,
   * to the comment table
   */

  public static void insertCaseComments(String aComments,String aUserId,String aKeyType,String caseModeCd, long aKeyOne,long aKeyTwo) throws Exception{
    try{


      DcIndvCommentsCargo commentsCargo = new DcIndvCommentsCargo();
      DcIndvCommentsCollection commentsCollection = new DcIndvCommentsCollection();

      Debug.println("comments length = " + aComments.length());


      if(aComments.length() > 4000){
        ArrayList places = new ArrayList();
        ArrayList errorList = new ArrayList();
        errorList.add("20758");
        throw new GenericValidationException(errorList,places );
      }



      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp timeStamp = date.getTimestamp();
      commentsCargo.setCreateDt(timeStamp);
      commentsCargo.setCommentsTxt(tokenizeComments(aComments));

      commentsCargo.setKeyOne(aKeyOne);
      commentsCargo.setKeyType(aKeyType);
      commentsCargo.setKeyTwo(String.valueOf(aKeyTwo));
      // The case mode code is the only field this variant sets beyond insertComments.
      commentsCargo.setCaseModeCd(caseModeCd);
      commentsCargo.setCreateUserId(aUserId);

      commentsCollection.setCargo(commentsCargo);

      commentsCollection.insert();

    }catch(Exception e){
      Debug.println(e.getMessage());
      throw e;
    }
  }


/**
   * This method inserts the comments to the comment
   * table
   */

  public static void insertComments(String aComments,String aUserId,String aKeyType,long aKeyOne,String aKeyTwo) throws Exception{
    try{


      DcIndvCommentsCargo commentsCargo = new DcIndvCommentsCargo();
      DcIndvCommentsCollection commentsCollection = new DcIndvCommentsCollection();

      Debug.println("comments length = " + aComments.length());


      if(aComments.length() > 4000){
        ArrayList places = new ArrayList();
        ArrayList errorList = new ArrayList();
        errorList.add("20758");
        throw new GenericValidationException(errorList,places );
      }



      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp timeStamp = date.getTimestamp();
      commentsCargo.setCreateDt(timeStamp);
      commentsCargo.setCommentsTxt(tokenizeComments(aComments));

      commentsCargo.setKeyOne(aKeyOne);
      commentsCargo.setKeyType(aKeyType);
      // This overload stores key two exactly as passed, with no conversion.
      commentsCargo.setKeyTwo(aKeyTwo);
      commentsCargo.setCreateUserId(aUserId);

      commentsCollection.setCargo(commentsCargo);

      commentsCollection.insert();

    }catch(Exception e){
      Debug.println(e.getMessage());
      throw e;
    }
  }


/**
   * This method inserts the case comments, with the case mode code,
   * to the comment table
   */

  public static void insertCaseComments(String aComments,String aUserId,String aKeyType,String caseModeCd, long aKeyOne,String aKeyTwo) throws Exception{
    try{


      DcIndvCommentsCargo commentsCargo = new DcIndvCommentsCargo();
      DcIndvCommentsCollection commentsCollection = new DcIndvCommentsCollection();

      Debug.println("comments length = " + aComments.length());


      if(aComments.length() > 4000){
        ArrayList places = new ArrayList();
        ArrayList errorList = new ArrayList();
        errorList.add("20758");
        throw new GenericValidationException(errorList,places );
      }



      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp timeStamp = date.getTimestamp();
      commentsCargo.setCreateDt(timeStamp);
      commentsCargo.setCommentsTxt(tokenizeComments(aComments));

      commentsCargo.setKeyOne(aKeyOne);
      commentsCargo.setKeyType(aKeyType);
      commentsCargo.setKeyTwo(aKeyTwo);
      commentsCargo.setCaseModeCd(caseModeCd);
      commentsCargo.setCreateUserId(aUserId);
      commentsCollection.setCargo(commentsCargo);

      commentsCollection.insert();

    }catch(Exception e){
      Debug.println(e.getMessage());
      throw e;
    }
  }




  /**
   * This method helps  view the comments for a
   * given keyone,keytwo and keyType
   */

   public static DcIndvCommentsCargo[] viewComments(long aKeyOne,long aKeyTwo,String aKeyType)
    throws Exception{
    try{

      DcIndvCommentsCargo commentsCargo = new DcIndvCommentsCargo();
      DcIndvCommentsCollection commentsCollection = new DcIndvCommentsCollection();


      commentsCargo.setKeyOne(aKeyOne);
      commentsCargo.setKeyTwo(String.valueOf(aKeyTwo));
      commentsCargo.setKeyType(aKeyType);
      commentsCollection.setCargo(commentsCargo);

      // The named select reads its criteria from the three keys set on the cargo above, and its
      // Object result is cast to the cargo array.
      DcIndvCommentsCargo[] commentsArray= (DcIndvCommentsCargo[])commentsCollection.select("findByKeysAndPageId");

      // A null result is passed back as null, so callers must handle null as well as an empty
      // array.
      if(commentsArray == null)
       return null;

      return commentsArray;
    }catch(Exception e){
      Debug.println("The comments BO error is" +  e.getMessage());
       throw e;
    }
  }

/**
   * This method helps  view the comments for a
   * given keyone,keytwo and keyType
   */

   public static DcIndvCommentsCargo[] viewComments(long aKeyOne,String aKeyTwo,String aKeyType)
    throws Exception{
    try{

      DcIndvCommentsCargo commentsCargo = new DcIndvCommentsCargo();
      DcIndvCommentsCollection commentsCollection = new DcIndvCommentsCollection();


      commentsCargo.setKeyOne(aKeyOne);
      commentsCargo.setKeyTwo(aKeyTwo);
      commentsCargo.setKeyType(aKeyType);
      commentsCollection.setCargo(commentsCargo);

      DcIndvCommentsCargo[] commentsArray= (DcIndvCommentsCargo[])commentsCollection.select("findByKeysAndPageId");

      if(commentsArray == null)
       return null;

      return commentsArray;
    }catch(Exception e){
      Debug.println("The comments BO error is" +  e.getMessage());
       throw e;
    }
  }





  /**
   * This method is used to setup the comments for the web
   */


  public static DcIndvCommentsCargo setCommentsInRequest(Map aRequest) throws Exception{

    DcIndvCommentsCargo commentsCargo = new DcIndvCommentsCargo();

   return commentsCargo;
  }



  /**
   * This method tokenizes the comment sent by the user
  */


  private static String tokenizeComments(String aComments) throws Exception{
    // Commas act as separators, and StringTokenizer drops empty tokens, so repeated commas
    // collapse: "a,,b" yields the tokens a and b.
    StringTokenizer temp = new StringTokenizer(aComments,",");
    int count = temp.countTokens();
    StringBuffer commentsTxt = new StringBuffer();
    // Every token but the last is followed by a comma and one space. For "red,green" the loop runs
    // once, giving "red, " and then "red, green". Spaces already after a comma are kept, so "a, b"
    // becomes "a,  b".
    for(int i = 0;i < (count - 1);i++){
      commentsTxt.append(temp.nextToken());
      commentsTxt.append(", ");
    }
    // The last token is appended outside the loop, which requires at least one token. Text that is
    // empty or only commas makes nextToken throw NoSuchElementException.
    commentsTxt.append(temp.nextToken());

    return commentsTxt.toString();
  }

  /**
   * Reads comments for key one across three fixed key types by passing the type array and key one
   * as positional parameters to the named select, instead of filling a cargo.
   */
  public static DcIndvCommentsCargo[] viewPasarrComments(long aKeyOne) throws Exception{
    DcIndvCommentsCargo[] commentsArray=null;
    String keyType[] = new String[]{"ASPAX","ARPAX","AMPAX"};
    // Key one is boxed as a Long with the same value, since the round trip through String does not
    // change it.
    Object[] params = new Object[]{keyType,Long.valueOf(String.valueOf(aKeyOne))};
    try{
      DcIndvCommentsCollection commentsCollection = new DcIndvCommentsCollection();
      commentsArray= (DcIndvCommentsCargo[])commentsCollection.select("findByKeyTypeAndKeyOne",params);
    }catch(Exception e){
      throw e;
    }
    // The array is returned as the select gave it, which may be null.
    return commentsArray;
  }


}  //end class
