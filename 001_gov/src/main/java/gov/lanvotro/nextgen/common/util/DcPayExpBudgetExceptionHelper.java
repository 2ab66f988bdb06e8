/*
 * Builds, but does not throw, a validation exception carrying one error code; callers throw the
 * result, as evaluateInitialBudgetDt does.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;
import java.util.List;

public class DcPayExpBudgetExceptionHelper {

  public static GenericValidationException getValidationException(String errorCode, List placeHolder)throws Exception{
			GenericValidationException returnEx = null;
			ArrayList errorList = new ArrayList();
			ArrayList placeHolders = new ArrayList();
			StringBuffer sb = null;

			errorList.add(errorCode);


			// All placeholder values are joined into a single entry with "|", so ["May", 3]
			// becomes "May|3"; a null list leaves the placeholder list empty.
			if(placeHolder != null){
				int size = placeHolder.size();
				sb = new StringBuffer();
				for(int i=0;i<size;i++){
					if(i>0){
						sb.append("|");
					}
					sb.append(placeHolder.get(i));

				}//end for

				placeHolders.add(sb.toString());
			}//end if

			returnEx = new GenericValidationException(errorList, placeHolders);
			return returnEx;
		}

}
