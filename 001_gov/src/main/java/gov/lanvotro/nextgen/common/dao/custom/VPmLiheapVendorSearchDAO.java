package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VPmLiheapVendorSearchCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPmLiheapVendorSearchGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * <P>Custom DAO for VPmLiheapVendorSearch to add user specific searches</P>
 */
public class VPmLiheapVendorSearchDAO extends VPmLiheapVendorSearchGenDAO
{
	private static final String STR_VENDOR_ID = " AND A.SPACES_VENDOR_ID= ";
	
	private static final String STR_BILLING_TRANSACTION_NUMBER = " AND A.PAYMENT_TRANSACTION_ID  = ";
	
	private static final String STR_BILLING_STATUS = " AND TRANSACTION_STATUS= '";
	
	private static final String STR_START_DATE_NOT_NULL_ONE = " AND DELIVERY_DT >= TO_DATE('";
	
	private static final String STR_START_DATE_NOT_NULL_TWO = "','YYYY-MM-DD')";
	
	private static final String STR_START_DATE_SAME_AS_SERVICE_DATE = " AND DELIVERY_DT = TO_DATE('";
	
	private static final String STR_END_DATE_NOT_NULL_ONE = " AND DELIVERY_DT   <= TO_DATE('";
	
	private static final String STR_END_DATE_NOT_NULL_TWO = "','YYYY-MM-DD')";
	
	private static final String STR_END_DATE_SAME_AS_SERVICE_DATE_ONE = " AND DELIVERY_DT >= TO_DATE('";
	
	private static final String STR_END_DATE_SAME_AS_SERVICE_DATE_TWO = " AND DELIVERY_DT <= TO_DATE('";
	
	private static final String STR_END_DATE_SAME_AS_SERVICE_DATE_THREE = "','YYYY-MM-DD')";
	
	private static final String STR_DELETE_FLAG = " AND ( DELETE_SW='N' OR DELETE_SW IS NULL) ";
  /**
   * <p>The findByVendorOrTransactionNumber method queries on the data
   * store and retrieves objects matching the arguments values in the cargo
   * passed in an array. Simple string
   * concatenation using the '+' operator is not a very efficient method of
   * building a dynamic query string. The
   * StringBuffer object provides a more efficient method of constructing a string because
   * it allows mutable strings; therefore, memory reallocations are avoided.
   * Values in the cargo passed in that are null or empty will not be
   * used in the query. Values of search fields are added to the where by clause
   * in the query only for those cargo values that are not null. When neither a
   * start date nor an end date is given, the delivery dates of the two previous
   * months are searched.
   * @param maxRows int maximum rows; not applied to the query
   * @param params VPmLiheapVendorSearchCargo the cargo containing the objects to be searched
   * @return VPmLiheapVendorSearchCargo[]  The search results in an array of VPmLiheapVendorSearchCargo objects
   * @throws GenericRunTimeException A NextGen run time exception that will need to be handled by server code
   */
  public VPmLiheapVendorSearchCargo[] findByVendorOrTransactionNumber(int maxRows,
                                                   VPmLiheapVendorSearchCargo params)
                                throws GenericRunTimeException
  {
    DateFormat dateFormat= new SimpleDateFormat("yyyy-MM-dd");
   	StringBuffer whereClause = new StringBuffer("with sumedAmount as " +
   			"(SELECT  SPACES_VENDOR_ID, PAYMENT_TRANSACTION_ID," +
   					"NVL (sum(TOTAL_BILL), 0) as TOTAL_BILL," +
   					"NVL (sum(APPROVED_AMOUNT), 0) as APPROVED_AMOUNT" +
   					" from v_pm_liheap_vendor_search" +
   					" where SPACES_VENDOR_ID = " + params.getSpacesVendorId() +
   					" and DELETE_SW is null group by SPACES_VENDOR_ID, PAYMENT_TRANSACTION_ID) ")
   			.append("select distinct B.VENDOR_NAME,A.SPACES_VENDOR_ID,B.BUSINESS_NAME,B.INVOICE_DATE," +
					"A.PAYMENT_TRANSACTION_ID,A.TOTAL_BILL," +
					"A.APPROVED_AMOUNT,B.TRANSACTION_STATUS ")
					.append("from sumedAmount A " +
							"left outer join v_pm_liheap_vendor_search B" +
							" on B.SPACES_VENDOR_ID = A.SPACES_VENDOR_ID and B.PAYMENT_TRANSACTION_ID = A.PAYMENT_TRANSACTION_ID ");
	
	whereClause.append("WHERE 1=1 ");
	try
	{
		if(params.getSpacesVendorId() != 0)
			whereClause = whereClause.append(STR_VENDOR_ID).append(params.getSpacesVendorId());
		if(params.getPaymentTransactionId() != 0)
			whereClause = whereClause.append(STR_BILLING_TRANSACTION_NUMBER).append(params.getPaymentTransactionId());
		if(params.getTransactionStatus() != null && !params.getTransactionStatus().isEmpty())
			whereClause = whereClause.append(STR_BILLING_STATUS).append(params.getTransactionStatus().replace("'", "''")).append("'");
		if((params.getStartDate() != null && !params.getStartDate().isEmpty() && !params.getStartDate().equalsIgnoreCase("null"))
				&& (params.getEndDate() != null && !params.getEndDate().isEmpty() && !params.getEndDate().equalsIgnoreCase("null")))
		{
			whereClause = whereClause.append(STR_START_DATE_NOT_NULL_ONE).append(params.getStartDate().replace("'", "''")).append(STR_START_DATE_NOT_NULL_TWO);
			whereClause = whereClause.append(STR_END_DATE_NOT_NULL_ONE).append(params.getEndDate().replace("'", "''")).append(STR_END_DATE_NOT_NULL_TWO);
		}
		else if((params.getStartDate() != null && !params.getStartDate().isEmpty() && !params.getStartDate().equalsIgnoreCase("null")))
		{
			//Obtain endDate of startDate
			dateFormat.parse(params.getStartDate());
			Calendar cal = dateFormat.getCalendar();
			cal.add(Calendar.MONTH,1);
			cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
			Date endDateOfStartDate = new Date(cal.getTimeInMillis());
			String endOfStartDate =  dateFormat.format(endDateOfStartDate);
			whereClause = whereClause.append(STR_START_DATE_NOT_NULL_ONE).append(params.getStartDate().replace("'", "''")).append(STR_START_DATE_NOT_NULL_TWO)
					.append(STR_END_DATE_NOT_NULL_ONE).append(endOfStartDate).append(STR_END_DATE_NOT_NULL_TWO);
		}
		else if((params.getEndDate() != null && !params.getEndDate().isEmpty() && !params.getEndDate().equalsIgnoreCase("null")))
		{
			//Obtain startDate of endDate
			dateFormat.parse(params.getEndDate());
			Calendar cal = dateFormat.getCalendar();
			cal.set(Calendar.DAY_OF_MONTH, 1);
			cal.add(Calendar.MONTH, -1);
			
			Date startDateOfEndDate = new Date(cal.getTimeInMillis());
			String startOfEndDate = dateFormat.format(startDateOfEndDate);
			whereClause = whereClause.append(STR_END_DATE_SAME_AS_SERVICE_DATE_ONE).append(startOfEndDate).append(STR_END_DATE_NOT_NULL_TWO)
					.append(STR_END_DATE_SAME_AS_SERVICE_DATE_TWO).append(params.getEndDate().replace("'", "''")).append(STR_END_DATE_NOT_NULL_TWO);
		}
		else
		{
			Calendar cal = Calendar.getInstance();
			cal.setTime(FwCalendar.getInstance().getDate().getTimestamp());
			cal.set(Calendar.DAY_OF_MONTH, 1);
			cal.add(Calendar.MONTH, -2);
			Date liheapStartDate = new Date(cal.getTimeInMillis());
			
			Calendar calEnd = Calendar.getInstance();
			calEnd.setTime(FwCalendar.getInstance().getDate().getTimestamp());
			calEnd.add(Calendar.MONTH, -1);
			calEnd.set(Calendar.DAY_OF_MONTH, calEnd.getActualMaximum(Calendar.DAY_OF_MONTH));
			
			Date liheapEndDate = new Date(calEnd.getTimeInMillis());
		    
			String startDate = dateFormat.format(liheapStartDate);
			String endDate = dateFormat.format(liheapEndDate);
			whereClause = whereClause.append(STR_START_DATE_NOT_NULL_ONE).append(startDate).append(STR_START_DATE_NOT_NULL_TWO);
			whereClause = whereClause.append(STR_END_DATE_NOT_NULL_ONE).append(endDate).append(STR_END_DATE_NOT_NULL_TWO);
		}
		whereClause = whereClause.append(STR_DELETE_FLAG);
		SQLCommand command = new SQLCommand( new ApplicationConnectionFactory(),
				whereClause.toString());
			Collection<Map<String,Object>> results =
				(Collection<Map<String,Object>>)command.execute();
		    return getReturnCargo(results);	
	}
	catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	catch (ParseException pe)
		{
			throw new GenericRunTimeException(pe.getMessage());
		}
  }
  /**
   * <P>
   * MethodName: getReturnCargo
   * </P>
   * <P>
   * Description:Generic Method to get the returned cargo
   * </P>
   * 
   * @param results
   *          Collection<Map<String,Object>> the rows returned by the query
   * @return VPmLiheapVendorSearchCargo[] an array of VPmLiheapVendorSearchCargo
   * @exception CheckedApplicationException
   *              when a row cannot be populated into the cargo
   */
  private VPmLiheapVendorSearchCargo[] getReturnCargo(
		  Collection<Map<String,Object>> results) throws CheckedApplicationException
  {
		List<VPmLiheapVendorSearchCargo> resultList =
			new ArrayList<VPmLiheapVendorSearchCargo>();

		DefaultPropertyPopulator cargoPopulator =
			new DefaultPropertyPopulator();

		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result : results)
		{
			VPmLiheapVendorSearchCargo newCargo = new VPmLiheapVendorSearchCargo();

			ObjectPopulator populator =
				new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();

			resultList.add(newCargo);
		}

		VPmLiheapVendorSearchCargo[] colrows =
			new VPmLiheapVendorSearchCargo[resultList.size()];

		resultList.toArray(colrows);
		return colrows;	  

  }
}
