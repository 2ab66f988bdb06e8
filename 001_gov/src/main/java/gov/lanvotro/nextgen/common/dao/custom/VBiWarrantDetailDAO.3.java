package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBiWarrantDetailGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VBiWarrantDetailDAO extends VBiWarrantDetailGenDAO{
	public VBiWarrantDetailCargo[] findDHS505Triggers(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {
		
		try{
			StringBuffer SQL = new StringBuffer();
	
			SQL.append(" SELECT T3_PROVIDER_ID, COUNT(*) as CgSize ")
				   .append(" FROM V_BI_WARRANT_DETAIL ")
				   .append(" WHERE PROGRAM_CD = 'CD' AND TYPE_OF_ASSISTANCE_CD = 'CDCS' ")
				   .append(" AND T3_SERVICE_TYPE_CD = 'DA' AND T3_PROVIDER_ID > 0 ")
				   .append(" AND WARRANT_DT BETWEEN ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
				                                      .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ")
				   .append(" AND STATUS_CD IN ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI') ")
				   .append(" GROUP BY T3_PROVIDER_ID ");
	
			/*
			 * build list of one entry for each different provider id
			 * and count the number of payments
			*/
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SQL.toString());
			
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
	    	
	    	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
	    	for (Map<String, Object> obj  : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
		    	ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		    	populator.execute();
				resultList.add(theObject);
			}
	    	
	    	VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findDHS505Triggers", e);	
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VBiWarrantDetailCargo[] findDHS505TriggersPerProvider(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {
		
		try{
			StringBuffer SQL = new StringBuffer();
	
			SQL.append(" SELECT CASE_NUM, SUM(T3_ISSUANCE_AMT) T3_ISSUANCE_AMT ")
				   .append(" FROM V_BI_WARRANT_DETAIL ")
				   .append(" WHERE PROGRAM_CD = 'CD' AND TYPE_OF_ASSISTANCE_CD = 'CDCS' ")
				   .append(" AND T3_SERVICE_TYPE_CD = 'DA' ")
				   .append(" AND WARRANT_DT BETWEEN ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
                                                      .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ")
				   .append(" AND T3_PROVIDER_ID = ").append(cargo.getT3ProviderId()).append(" ")
				   .append(" AND STATUS_CD IN ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI') ")
				   .append(" GROUP BY CASE_NUM ");
	
			/*
			 * build list of one entry for each different case number
			 * and sum the payment amount
			*/
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SQL.toString());
			
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> obj  : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
	    	
	    	VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findDHS505TriggersPerProvider", e);	
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VBiWarrantDetailCargo[] findDHS506Triggers(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {
		
		try{
			StringBuffer SQL = new StringBuffer();
	
			SQL.append(" SELECT CASE_NUM, COUNT(*) as CgSize")
				   .append(" FROM V_BI_WARRANT_DETAIL ")
				   .append(" WHERE PROGRAM_CD = 'CD' AND TYPE_OF_ASSISTANCE_CD = 'CDCS' ")
				   .append(" AND T3_SERVICE_TYPE_CD = 'DA' AND T3_PROVIDER_ID > 0 ")
				   .append(" AND WARRANT_DT BETWEEN ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
                                                      .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ")
				   .append(" AND STATUS_CD IN ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI') ")
				   .append(" GROUP BY CASE_NUM ");
	
			/*
			 * build list of one entry for each different case number
			 * and count the number of payments
			*/
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SQL.toString());
			
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> obj  : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
	    	
	    	VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findDHS506Triggers", e);	
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public VBiWarrantDetailCargo[] findDHS506TriggersPerCase(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {
		
		try{
			StringBuffer SQL = new StringBuffer();
	
			SQL.append(" SELECT T3_PROVIDER_ID, SUM(T3_ISSUANCE_AMT)+SUM(CDC_UNION_DUE_AMT) T3_ISSUANCE_AMT ")
				   .append(" FROM V_BI_WARRANT_DETAIL ")
				   .append(" WHERE PROGRAM_CD = 'CD' AND TYPE_OF_ASSISTANCE_CD = 'CDCS' ")
				   .append(" AND T3_SERVICE_TYPE_CD = 'DA' AND T3_PROVIDER_ID > 0 ")
				   .append(" AND WARRANT_DT BETWEEN ").append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentBeginDt())).append(" AND ")
                                                      .append(DateFormatter.getDateForWhereClauseAnsi(cargo.getPaymentEndDt())).append(" ")
				   .append(" AND CASE_NUM = ? ")
				   .append(" AND STATUS_CD IN ('AK', 'CR', 'PA', 'TO', 'SW', 'SU', 'FA', 'FD', 'FI') ")
				   .append(" GROUP BY T3_PROVIDER_ID ");
	
			/*
			 * build list of one entry for each different provider id
			 * and sum the payment and union due amount
			*/
			List<VBiWarrantDetailCargo> resultList = new ArrayList<VBiWarrantDetailCargo>();
			SQLCommand command = new DAOSqlHelper().getSqlCommand(this.getDataSource(), SQL.toString());
		
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
					
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> obj  : results) {
				VBiWarrantDetailCargo theObject = new VBiWarrantDetailCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
	    	
	    	VBiWarrantDetailCargo[] colrows = new VBiWarrantDetailCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			Debug.println("Error in VBiWarrantDetailDAO.findDHS506TriggersPerCase", e);	
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public VBiWarrantDetailCargo[] findByCaseBenefitNum(int maxRows, VBiWarrantDetailCargo cargo)
	throws GenericRunTimeException {	
		
		try {
			// quotes in the benefit number are doubled so it stays inside its SQL literal
			String benefitNum = String.valueOf(cargo.getBenefitNum()).replace("'", "''");
			String noHistory = " (CASE_NUM = " + cargo.getCaseNum()+ ")" +
					   " AND (BENEFIT_NUM = '" + benefitNum + "')" +
					   "  ORDER BY PAYMENT_BEGIN_DT DESC";
			String history   = " (CASE_NUM = " + cargo.getCaseNum()+ ")" +
		           " AND (BENEFIT_NUM = '" + benefitNum + "')" +
		           " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
			
			Map<String, Object> map = new HashMap<String, Object>();			
			if(cargo.getVoidSw() == 'Y'){
				map.put("READY_WHERE_CLAUSE", history);
			}else {
				map.put("READY_WHERE_CLAUSE", noHistory);
			}
			
			return getReturnCargo(map);
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.findByCaseBenefitNum", e);	
			throw new GenericRunTimeException(e.getMessage(), e);	
		}
	}

	public VBiWarrantDetailCargo[] findByProviderCaseWarrantLinkNum(int maxRows,
			VBiWarrantDetailCargo cargo) throws GenericRunTimeException {		
		try {
			String noWarrantLinkHistory = " T1_PROVIDER_ID = " + cargo.getT1ProviderId() + 
					   " AND T1_WARRANT_LINK_NUM = " + cargo.getT1WarrantLinkNum() + 
					   " AND CASE_NUM = " + cargo.getCaseNum() +
					   " AND  T3_ISSUANCE_AMT = " + cargo.getT3IssuanceAmt() + "";
		
			String history   = " CASE_NUM = " + cargo.getCaseNum() + 
		           " AND  T1_WARRANT_LINK_NUM = " + cargo.getT1WarrantLinkNum() + 
		           " ORDER BY EDG_NUM, WARRANT_NUM, T3_CREATE_DT ASC";
			
			Map<String, Object> map = new HashMap<String, Object>();		
			if(cargo.getVoidSw() == 'Y'){
				map.put("READY_WHERE_CLAUSE", history);
			}else {
				map.put("READY_WHERE_CLAUSE", noWarrantLinkHistory);
			}
		
		return getReturnCargo(map);
		
		}catch(Exception e){
			Debug.println("Error in VBiWarrantDetailDAO.findByProviderCaseWarrantLinkNum", e);	
			throw new GenericRunTimeException(e.getMessage(), e);	
		}
	}
}
