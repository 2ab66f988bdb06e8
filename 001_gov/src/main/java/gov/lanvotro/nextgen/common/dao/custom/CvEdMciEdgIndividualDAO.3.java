package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO {

	/*
	 * find by individual Id
	 * 
	 * @param maxRows
	 * 
	 * @param CvEdMciEdgIndividual cargo
	 * 
	 * @return AbstractCargo[]
	 * 
	 * @throws GenericRunTimeException
	 */
	public AbstractCargo[] findByIndividual(int maxRows,CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * find by a list of individual ids and a type of assistance
	 * 
	 * @param maxRows
	 * @param indvIdList
	 * @param typeOfAssistance
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvTypeOfAsst(int maxRows, String indvIdList, String typeOfAssistance) throws GenericRunTimeException {
		try {
			StringBuilder sql = new StringBuilder();
			
			List<Object> parms = new ArrayList<Object>();

			sql.append("Select A.*, A.rowid AS R FROM CV_ED_MCI_EDG_INDIVIDUAL A  ");
			sql.append("WHERE A.INDV_ID IN (  ").append(bindIdList(indvIdList, parms)).append("  ) ");
			sql.append(" AND A.TYPE_OF_ASSISTANCE_CD = ? ");
			sql.append(" ");
			
			parms.add(typeOfAssistance);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {

				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private static String bindIdList(String idList, List<Object> parms) {
		StringBuilder placeholders = new StringBuilder();
		String[] ids = idList.split(",");
		for (int i = 0; i < ids.length; i++) {
			String id = ids[i].trim();
			if (id.length() > 1 && id.startsWith("'") && id.endsWith("'")) {
				id = id.substring(1, id.length() - 1);
			}
			if (i > 0) {
				placeholders.append(", ");
			}
			placeholders.append("?");
			parms.add(id);
		}
		return placeholders.toString();
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	/**
	 * find by individual_id, edg_num and eligibility begin date
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvEdgBegin(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvEdgBegin maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("ELIG_EFF_BEGIN_DT", DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()));
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	} //findByIndvEdgBegin()
	/**
	 * find by edg_num
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByEdgNumb(int maxRows, CvEdMciEdgIndividualCargo cargo)
	throws GenericRunTimeException {
		
		Debug.println("findByEdgNumb maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();			
			map.put("EDG_NUM", cargo.getEdgNum());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	/**
	 * @param     maxRows
	 * @return    Collection
	 * @param       pCargo
	 * @throws    GenericRunTimeException
	 */
	public Collection findByEdgNum(int maxRows, CvEdMciEdgIndividualCargo pCargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			map.put("EDG_NUM", pCargo.getEdgNum());
			return getAll(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * find by CASE_NUM, EDG_NUM, INDV_ID, ELIG_EFF_BEGIN_DT and PART_STATUS_CD in ('EU', 'MA')
	 *  
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseEdgPartStsCd(int maxRows,
			CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		try {

			String whereClause = "  "
				+ "CASE_NUM = " + cargo.getCaseNum()
				+ " AND "
				+ "EDG_NUM = " + cargo.getEdgNum()
				+ " AND "
				+ "INDV_ID = " + cargo.getIndvId()
				+ " AND "
				+ " "
				+ "ELIG_EFF_BEGIN_DT =  "
					+ DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())
				+ "   AND "
				+ " "
				+ "PART_STATUS_CD IN ( 'EU' , 'MA' )  ";


			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	
	/**
	 * find by EDG_NUM and INDV_ID where ELIG_EFF_END_DT IS NULL or not before the bound date
	 *  
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByActiveIndvEDG(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
	
		try {
	
			String whereClause = 	
				" " +
				"INDV_ID =" + cargo.getIndvId()
				+ " AND "
				+ "EDG_NUM =" + cargo.getEdgNum()
				+ " AND "
				+ "(ELIG_EFF_END_DT IS NULL "
				+ "OR ELIG_EFF_END_DT >= ?)  ";
					
				
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);
	
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	/**
	 * find by individual_id and edg_num
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvEdg(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvEdg maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("EDG_NUM", cargo.getEdgNum());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	} //findByIndvEdg()
	/**
	 * find by individual_id and program, eligible on the begin date
	 * 
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndividualId(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = 
					
				" " 
				+ "INDV_ID = " + cargo.getIndvId()
				+ " AND "
				+ " PROGRAM_CD = " + cargo.getProgramCd()
				+ " AND "
				+ "ELIG_EFF_BEGIN_DT"
				+ " <=" + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())
				+ " AND "
				+ "ELIG_EFF_END_DT"
				+ " >= " + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt());
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );

			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Exception = " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);			
		}
	}	
/**
 * find by EDG NUM for the listed TYPE_OF_ASSISTANCE_CD values and ELIG_EFF_END_DT IS NULL 
 * 
 * @param     maxRows
 * @param     cargo
 * @return    CvEdMciEdgIndividualCargo []
 * @exception GenericRunTimeException
 */
	public CvEdMciEdgIndividualCargo[] findByEdgFSAS(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByEdgFSAS maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = 
				
				" " + "EDG_NUM = " + cargo.getEdgNum() + 
				" AND TYPE_OF_ASSISTANCE_CD IN ('TP52','TP53','TP54','TP57','TP58','TP59','TP70',"
				+ "'TP87','TP88','TP90','TP91','TP92','TP93','TP94','TP95','TP96','TP97','TP98',"
				+"'TP99') "
				+"AND ELIG_EFF_END_DT IS NULL ";
					
		
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	/**
	 * find open rows by edg_num and program
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByEdgProgCd(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByEdgProgCd maxRows= " + maxRows + " cargo=" + cargo);
		try {
			
			String whereClause = 
		  "" 
		  	+ "EDG_NUM = " + cargo.getEdgNum() 
		  	+ " AND " 
		  	+ "PROGRAM_CD = " + cargo.getProgramCd() 
		  	+ " AND "
					+ "ELIG_EFF_END_DT IS NULL  ";


			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);		
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
    } //findByEdgProgCd()
    
	public CvEdMciEdgIndividualCargo[] findByIndivTypeOfAssistance(int maxRows, CvEdMciEdgIndividualCargo cargo)
		throws GenericRunTimeException {

		Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = 
				"INDV_ID = " + cargo.getIndvId()
				+ " AND "
				+ "EDG_NUM= " + cargo.getEdgNum()
				+ " AND "
				+ "TYPE_OF_ASSISTANCE_CD = '" + escapeLiteral(cargo.getTypeOfAssistanceCd())
				+ "' AND "
				+ "ELIG_EFF_BEGIN_DT"
				+ " <=" + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())
				+ " AND ("
				+ "ELIG_EFF_END_DT"
				+ " >= "+ DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())
				+ " OR ELIG_EFF_END_DT  IS NULL"
				+")";
			
			Map map = new HashMap(); 
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Exception = " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);			
		}
	}
	/**
	 * find by individual Id regardless of dates
	 * @param     maxRows
	 * @param     cargo
	 * @return    CvEdMciEdgIndividualCargo []
	 * @exception GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndivIdForAllDates(int maxRows, CvEdMciEdgIndividualCargo cargo)
		throws GenericRunTimeException {

		Debug.println("findByIndivIdForAllDates maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());	
			return getReturnCargo(map);							
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} //catch
		
    } //findByIndivIdForAllDates()

/**
 * find by individual Id
 * find by individual Id for the same program that is passed to the method
 *  
 * @param     maxRows
 * @param     cargo
 * @return    CvEdMciEdgIndividualCargo []
 * @exception GenericRunTimeException
 */
	public CvEdMciEdgIndividualCargo[] findByIndivIdForProgramCd(int maxRows, CvEdMciEdgIndividualCargo cargo)
	throws GenericRunTimeException {

		Debug.println("findByIndivId maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = 

				"INDV_ID = " + cargo.getIndvId()
				+ " AND " 
				+ "PROGRAM_CD = " + cargo.getProgramCd()
				+ " AND " 
				+ "ELIG_EFF_END_DT IS NULL  ";
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);				
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} //catch
	} //findByIndivIdForProgramCd()	
	
	public CvEdMciEdgIndividualCargo[] findByLatestEdgNum(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		
		Debug.println("findByLatestEdgNum maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = " " +
					"EDG_NUM = " + cargo.getEdgNum() +
					" AND " +            
					"ELIG_EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + 
					" AND ELIG_EFF_END_DT IS NULL ORDER BY ELIG_EFF_BEGIN_DT DESC  ";

			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );		
			return getReturnCargo(map);		
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} //catch
	} //findByLatestEdgNum()	
	
	/**
	 * @param maxRows
	 * @param cargo
	 * @param effDate
	 * @return 
	 * @throws GenericRunTimeException
	 */	
	
	public CvEdMciEdgIndividualCargo[] findByEdgNumberForGivenCaseDate(int maxRows, CvEdMciEdgIndividualCargo cargo,
			Timestamp effDate) 
	throws GenericRunTimeException {
	try {
		StringBuilder sql = new StringBuilder();
	
		sql.append("SELECT CONVERSION_IND AS conversionInd FROM CV_ED_MCI_EDG_INDIVIDUAL");
		sql.append(" WHERE EDG_NUM");
		sql.append(" = ?  AND ROWNUM = 1");
		List<Object> parms = new ArrayList<Object>();
		
		parms.add(Long.valueOf(cargo.getEdgNum()));

		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
		Collection<Map<String, Object>> results = command.execute();
		List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Map<String, Object> result : results) {

			CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();

			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();

			resultList.add(newCargo);
		}

		CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
		resultList.toArray(colrows);

		return colrows;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	
	/**
	 * @param maxRows
	 * @param cargo
	 * @param effDate
	 * @return 
	 * @throws GenericRunTimeException
	 */		
	
	
	public CvEdMciEdgIndividualCargo[] findByIndvIdForGivenCaseDate(int maxRows, CvEdMciEdgIndividualCargo cargo,
			Timestamp effDate) 
	throws GenericRunTimeException {
		Debug.println("findByIndvIdForGivenCaseDate maxRows= " + maxRows + " cargo=" + cargo);
		try {
			StringBuilder sql = new StringBuilder();
		
			sql.append("SELECT DISTINCT CONVERSION_IND AS conversionInd FROM CV_ED_MCI_EDG_INDIVIDUAL");
			sql.append(" WHERE INDV_ID");
			sql.append(" = ?  ");
			List<Object> parms = new ArrayList<Object>();
			
			parms.add(Long.valueOf(cargo.getIndvId()));

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<CvEdMciEdgIndividualCargo>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {

				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	
	public CvEdMciEdgIndividualCargo[] findByCaseNumEDGNumProgCD_PartStatusCD(int maxRows, CvEdMciEdgIndividualCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findByCaseNumEDGNumProgCD_PartStatusCD maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = 
				"CASE_NUM = " + cargo.getCaseNum() +
				" and EDG_NUM = " + cargo.getEdgNum() +
				" and PROGRAM_CD in ('FS','TF')" + 
				" and UPDATE_DT < " + DateFormatter.getDateForWhereClause(cargo.getUpdateDt()) + 
				"order by INDV_ID, UPDATE_DT desc";
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);							
		} catch (Exception e) {
			Debug.println("Exception = " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		} //catch
		
    } //findByCaseNumEDGNumProgCD_PartStatusCD()

	public CvEdMciEdgIndividualCargo[] findByCaseNumIndvIDProgCD_PartStatusCD(int maxRows, CvEdMciEdgIndividualCargo cargo)
	throws GenericRunTimeException {
		Debug.println("findByCaseNumIndvIDProgCD_PartStatusCD maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = 
				" CASE_NUM = " + cargo.getCaseNum() + 
				" and INDV_ID = " + cargo.getIndvId() +
				" and PROGRAM_CD in ('FS','TF')" + 
				" and (UPDATE_DT >= " + DateFormatter.getDateForWhereClause(cargo.getUpdateDt()) +
				" or (UPDATE_DT is null"  + 
				" and ELIG_EFF_END_DT is null  ))"  +
				" and PART_STATUS_CD <> " + cargo.getPartStatusCd();
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);							
		} catch (Exception e) {
			Debug.println("Exception = " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		} //catch
		
    } //findByCaseNumIndvIDProgCD_PartStatusCD()

	// open rows of the individual
	public CvEdMciEdgIndividualCargo[] findByIndvOpenEdg(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvOpenEdg maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = " " +
				"INDV_ID = " + cargo.getIndvId() +
				" AND " +
				"ELIG_EFF_END_DT IS NULL ";
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	// open rows of the individual that are not converted
	public CvEdMciEdgIndividualCargo[] findByIndvOpenEdgNotConverted(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndvOpenEdg maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = " " +
				"INDV_ID = " + cargo.getIndvId() +
				" AND " +
				"ELIG_EFF_END_DT IS NULL AND CONVERSION_IND = 'N'  ";
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	
	public CvEdMciEdgIndividualCargo[] findByOpenIndvEdgProgToa(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByOpenIndvEdgProgToa maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = " " +
				"INDV_ID = " + cargo.getIndvId() +
				" AND EDG_NUM = " + cargo.getEdgNum() +
				" AND " + " PROGRAM_CD = " + cargo.getProgramCd() +
				" AND TYPE_OF_ASSISTANCE_CD = " + cargo.getTypeOfAssistanceCd() +
				" AND ELIG_EFF_END_DT IS NULL  ";

			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}
	
	public CvEdMciEdgIndividualCargo[] findByIndvEdgProgToaBegin(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		
		Debug.println("findByIndvEdgProgToaBegin maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = " " +
				"INDV_ID = " + cargo.getIndvId() +
				" AND EDG_NUM = " + cargo.getEdgNum() +
				" AND " + " PROGRAM_CD = " + cargo.getProgramCd() +
				" AND TYPE_OF_ASSISTANCE_CD = " + cargo.getTypeOfAssistanceCd() +
				" AND TRUNC(ELIG_EFF_BEGIN_DT) = " + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt());
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public CvEdMciEdgIndividualCargo[] findByOpenIndvCvInd(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
		
		Debug.println("findByOpenIndvCvInd maxRows= " + maxRows + " cargo=" + cargo);
		try {
			String whereClause = " " +
				"INDV_ID = " + cargo.getIndvId() +
				" AND CONVERSION_IND = " + cargo.getConversionInd() +
				" AND PART_STATUS_CD IN ('EA','EC')" +
				" AND ELIG_EFF_END_DT IS NULL ";
			
			Map map = new HashMap();
			map.put ( "READY_WHERE_CLAUSE" , whereClause );
			return getReturnCargo(map);			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

} //CvEdMciEdgIndividualDAO.java
