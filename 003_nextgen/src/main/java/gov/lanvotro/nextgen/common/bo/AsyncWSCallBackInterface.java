/*
 * Callback receiving a result object tagged with a long uid.
 */
package gov.lanvotro.nextgen.common.bo;

public interface AsyncWSCallBackInterface {
	
   void returnResult(Object result, long uid);
   

}
