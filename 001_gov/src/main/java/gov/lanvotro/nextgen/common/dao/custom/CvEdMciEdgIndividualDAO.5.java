package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO {



	/**
	 * findByInterimConvEDG
	 *
	 * Interim convert EDG call
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return An array of CvEdMciEdgIndividualCargo objects.
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByInterimConvEDG(final int maxRows,
			final CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByInterimConvEDG maxRows= " + maxRows + " cargo="
				+ cargo);

		try {
			String sql = " SELECT DISTINCT EDG_NUM as edgNum FROM CV_ED_MCI_EDG_INDIVIDUAL "
					+ "WHERE PROGRAM_CD = ?"
					+ " AND CONVERT_DT = ?"; 

			final List<Object> parms = new ArrayList<>();
			parms.add(cargo.getProgramCd());
			parms.add(cargo.getConvertDt());
			
			com.priritra.common.commands.persistence.SQLCommand command = new com.priritra.common.commands.persistence.SQLCommand(
					new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String,Object>> results = command.execute();
			
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String,Object> result : results) {

				CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				
				resultList.add(newCargo);
			}

			CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * findByMaxEffBegDt
	 * 
	 * This method is used to find out eligEffBeginDt for an individual's memebr clinet in(EC,EA) status
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByMaxEffBegDt(final int maxRows,
			final CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		try {
			final String sql = " select max(ELIG_EFF_BEGIN_DT) as eligEffBeginDt from Cv_Ed_Mci_Edg_Individual "
					+ "WHERE INDV_ID = ? "
					+ " AND PROGRAM_CD ='ME' AND PART_STATUS_CD in ('EA','EC') "; 

			final List<Object> parms = new ArrayList<>();

			parms.add(cargo.getIndvId());
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql.toString(), parms);
			Collection<Map<String,Object>> results = command.execute();
			List<CvEdMciEdgIndividualCargo> resultList = new ArrayList<>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String,Object> result : results) {
				
				final CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
				final ObjectPopulator populator = new ObjectPopulator(result,
						newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
				
			}
			final CvEdMciEdgIndividualCargo[] colrows = new CvEdMciEdgIndividualCargo[resultList
					.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * findByTF24EIndv
	 * 
	 * Finds the converted FS records of an EDG, latest conversion date first.
	 * 
	 * @param maxRows
	 * @param aEDGNum
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByTF24EIndv(final int maxRows,
			final long aEDGNum) throws GenericRunTimeException {

		try {
			
			final String whereClause = "EDG_NUM = " + aEDGNum
					+ "  AND SYSTEM_CD = 'SV' AND CONVERSION_IND = 'C' "
					+ "AND PROGRAM_CD = 'FS' AND CONVERT_DT IS NOT NULL "
					+ "ORDER BY CONVERT_DT DESC ";

			final Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);		
		}
	}
	
	
    /**
     * findCertifiedByIndvId
     * @param maxRows
     * @param aCargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findCertifiedByIndvId(final int maxRows,final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {
    	
        try {            
        	
            final String whereClause = 
            					" INDV_ID =" + aCargo.getIndvId() 
            					+ "  AND PART_STATUS_CD IN ('EA','EC')" ;
                        
            final Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            return getReturnCargo(map);
            
        } catch (final Exception e) {
            
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
   

    /**
     * findByOpenIndvEdgProg
     * @param maxRows
     * @param aCargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByOpenIndvEdgProg(final int maxRows, final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {
    	
        try {
        	
            final String whereClause = 
            					"INDV_ID =" + aCargo.getIndvId()  
            					+ " AND EDG_NUM = " + aCargo.getEdgNum()
            					+ " AND PROGRAM_CD = " + aCargo.getProgramCd()
            					+ " AND ELIG_EFF_END_DT IS NULL ";
             
            final Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            return getReturnCargo(map);
            
        } catch (final Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);        
        }

    }


    /**
     * findBySearchCriteriaForIQ
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findBySearchCriteriaForIQ(final int maxRows,final CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
    	
        final Date date = new Date();
        final SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        final String dateStr = sdf.format(date);
        final StringBuffer clause = new StringBuffer(" 1=1");
        String effBegDt = null;
        String effEndDt = null;

        try {
        	
            effBegDt = (cargo.getEligEffBeginDt() != null && !cargo.getEligEffBeginDt().toString().equals("")) ? sdf.format(cargo.getEligEffBeginDt()) : "";
        	effEndDt = (cargo.getEligEffEndDt() != null && !cargo.getEligEffEndDt().toString().equals("")) ? sdf.format(cargo.getEligEffEndDt()) : "";

            clause.append((cargo.getIndvId() == 0) ? "" : " AND INDV_ID = " + cargo.getIndvId());
            clause.append((cargo.getEdgNum() == 0) ? "" : " AND EDG_NUM = " + cargo.getEdgNum());
            clause.append((cargo.getCaseNum() == 0) ? "" : " AND CASE_NUM = " + cargo.getCaseNum());
            clause.append(" AND PROGRAM_CD IN ('MA' , 'ME' )");            
            
            if (effBegDt.equals("") && effEndDt.equals("")) {

                clause.append(" AND (ELIG_EFF_BEGIN_DT <= TRUNC(to_date('" + dateStr + "','MM/dd/yyyy'))) "  
                        + "AND (ELIG_EFF_END_DT >= TRUNC(to_date('" + dateStr + "','MM/dd/yyyy')) OR ELIG_EFF_END_DT IS NULL)");
            
            } else if (!effBegDt.equals("")) {

                clause.append(" AND (ELIG_EFF_BEGIN_DT <= TRUNC(to_date('" + effBegDt + "','MM/dd/yyyy'))) "  
                        + "AND (ELIG_EFF_END_DT >= TRUNC(to_date('" + effBegDt + "','MM/dd/yyyy')) OR ELIG_EFF_END_DT IS NULL)");
            
                if (!effEndDt.equals("")) {

                    clause.append(" AND (ELIG_EFF_BEGIN_DT <= TRUNC(to_date('" + effEndDt + "','MM/dd/yyyy'))) "  
                                + "AND (ELIG_EFF_END_DT >= TRUNC(to_date('" + effEndDt + "','MM/dd/yyyy')) OR ELIG_EFF_END_DT IS NULL)");
                }
            }

            final Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", clause.toString());

            return getReturnCargo(map);

        } catch (final Exception e) {
            
            throw new GenericRunTimeException(e.getMessage(), e);        
        }
    }


	/**
	 * findByCaseNum
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseNum(final int maxRows,
			final CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);

		try {
		    final Map<String, Object> map = new HashMap<>();
		     map.put("EDG_NUM", cargo.getEdgNum());
		    
		    return getReturnCargo(map);
			
		} catch (Exception e) {
			
		    throw new GenericRunTimeException(e.getMessage(), e);	
			
		}
	}
	/**
	 * findByCaseNumMA
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseNumMA(final int maxRows,
			final CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		Debug.println("findByIndividualId-MA maxRows= " + maxRows + " cargo=" + cargo);

		try {
		    final Map<String, Object> map = new HashMap<>();
		     map.put("CASE_NUM", cargo.getCaseNum());
		     map.put("PROGRAM_CD", "MA");
		    
		    return getReturnCargo(map);
			
		} catch (Exception e) {
			
		    throw new GenericRunTimeException(e.getMessage(), e);	
			
		}
	}
	
    /**
     * findByOpenStage2CaseForIndv
     * 
     * @param maxRows
     * @param aCargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByOpenStage2CaseForIndv(final int maxRows, final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {

        Debug.println("findByIndvEdgProg maxRows= " + maxRows + " cargo=" + aCargo);
        
        try {
       
            final String whereClause = 
                                    "INDV_ID = " + aCargo.getIndvId() 
                                    + " AND ELIG_EFF_END_DT IS NULL  ";

            final Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", whereClause);
            
            return getReturnCargo(map);        

        } catch (Exception e) {
            
            throw new GenericRunTimeException(e.getMessage(), e);  
        }
    }

    /**
     * findByCaseMCIPartStsCd
     * 
     * @param maxRows
     * @param indvId
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByCaseMCIPartStsCd(final int maxRows, final Long[] indvId) throws GenericRunTimeException {
        
        try {

            String clause = " INDV_ID IN (";
            
            for (int i = 0 ; i < indvId.length; i++) {
                
                clause += indvId[i].longValue();
                if (i + 1 != indvId.length) {
                  clause += ",";
                }
            }
            
            clause += ")";
            clause += " AND PROGRAM_CD ='MA' AND " 
                    + " PART_STATUS_CD IN ( 'EC' , 'EA' )"
                    + " ORDER BY INDV_ID  ";

            final Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", clause);
            return getReturnCargo(map);

        } catch (final Exception e) {        
            throw new GenericRunTimeException(e.getMessage(), e);  
        }

    }


    /**
     * findByNewBornTypeOfAssistance
     * 
     * @param maxRows
     * @param aCargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByNewBornTypeOfAssistance(final int maxRows, final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {

        Debug.println("findByNewBornTypeOfAssistance maxRows= " + maxRows + " cargo=" + aCargo);

        try {

            final String whereClause = " INDV_ID = " + aCargo.getIndvId()
                         + " AND EDG_NUM= " + aCargo.getEdgNum() 
                         + " AND TYPE_OF_ASSISTANCE_CD IN ('TA01','TA03','TA02','TA05','TA22','TA07','TA06','TA09','TP11','TP19','TP13','TA21','TP38','TP39','TP46','TPSS') " 
                         + "AND ELIG_EFF_BEGIN_DT <=" + aCargo.getEligEffBeginDt()
                         + " AND (ELIG_EFF_END_DT >= " + aCargo.getEligEffEndDt() 
                         + " OR ELIG_EFF_END_DT  IS NULL)";	                     

            final Map<String, Object> map = new HashMap<>();
            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);

        } catch (Exception e) {

            Debug.println("Exception = " + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * method findByIndvIdCaseProgram
     * 
     * @param maxRows
     * @param aCargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByIndvIdCaseProgram(final int maxRows, final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {

      Debug.println("findByIndvIdCaseProgram");

      try {

        String clause = "  INDV_ID = " + aCargo.getIndvId()
                     + " AND PROGRAM_CD IN ('ME','MC', 'CD') ";
        clause += "  and conversion_ind='N' and system_cd='SV' " +
                  "and part_status_cd in('EA','EC') and elig_eff_end_dt is null)";
  
        final Map<String, Object> map = new HashMap<>();
        map.put("READY_WHERE_CLAUSE", clause);
        
        return getReturnCargo(map);
  
      } catch (Exception e) {
  
          throw new GenericRunTimeException(e.getMessage(), e);        
      }

    }


	/**
	 * Finds the records of an individual in programs other than FS, TF and
	 * MA that have no eligibility effective end date.
	 * 
	 */
	public CvEdMciEdgIndividualCargo[] findByStage3Individual(final int maxRows,
		final CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

	Debug.println("findByActiveIndividual maxRows= " + maxRows + " cargo=" + cargo);

	try {

	    final String whereClause = 
	                    " INDV_ID = " + cargo.getIndvId()
			          + " AND PROGRAM_CD NOT IN ('FS','TF','MA')  )  AND ELIG_EFF_END_DT is null";
	
	    final Map<String, Object> map = new HashMap<>();
	    map.put("READY_WHERE_CLAUSE", whereClause);

	    return getReturnCargo(map);
	    
	} catch (Exception e) {
		
		throw new GenericRunTimeException(e.getMessage(), e);		
	}

   }



    /**
     * method findByNewOpenIndvEdgProgToa
     * @param maxRows
     * @param aCargo
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByNewOpenIndvEdgProgToa(final int maxRows, final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {
    	
        StringBuffer whereClause = new StringBuffer();

        try {

        whereClause.append("INDV_ID = " + aCargo.getIndvId()
                    + " AND EDG_NUM = " + aCargo.getEdgNum()
                    + " AND  PROGRAM_CD = " + aCargo.getProgramCd()
                    + " AND TYPE_OF_ASSISTANCE_CD IN (cargo.getTypeOfAssistanceCd(),");

        if ((aCargo.getTypeOfAssistanceCd().equals("TP13"))) {

            whereClause = whereClause.append("TP13");
        
        } else {
             
            whereClause = whereClause.append(aCargo.getTypeOfAssistanceCd());
        }

        whereClause = whereClause.append(") AND ELIG_EFF_END_DT IS NULL");
 
        final Map<String, Object> map = new HashMap<>();
        map.put("READY_WHERE_CLAUSE", whereClause);
    
        return getReturnCargo(map);

        } catch (final Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);        
        }

    }


	
	/**
	 * findByIndvVerify
	 * 
	 * @param maxRows
	 * @param aCaseNum
	 * @param aIndvId
	 * @param aProgramCD
	 * @param aDate
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvVerify(final int maxRows,
			final long aCaseNum, final long aIndvId, final String aProgramCD,
			final Timestamp aDate) throws GenericRunTimeException {

		try {
			final String whereClause = "INDV_ID = " + aIndvId
					+ " AND CASE_NUM = " + aCaseNum
					+ " AND PROGRAM_CD = " + aProgramCD
					+ " AND ELIG_EFF_BEGIN_DT <= " + aDate
					+ " AND (ELIG_EFF_END_DT >= " + aDate
					+ " OR ELIG_EFF_END_DT IS NULL )";

			final Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);		
		}
	}


	/**
	 * Reads the next value of the MCI sequence; each returned cargo carries
	 * the value in its indvId.
	 */
	public CvEdMciEdgIndividualCargo[] findByNextMciSeqNum(final int maxRows, final CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {

		CvEdMciEdgIndividualCargo[] colrows = null;
		try {
			
			final String sql = "select  CV_ED_MCI_EDG_INDIVIDUAL_1SQ.nextval newSEQ_NUM from dual";
						
			ArrayList<CvEdMciEdgIndividualCargo> rows = new ArrayList<>();

			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sql);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();

			for (Map<String, Object> result : results) {

					 BigDecimal rs = (BigDecimal) result.get("newSEQ_NUM");

					 CvEdMciEdgIndividualCargo row = new CvEdMciEdgIndividualCargo();

					 row.setIndvId(Long.parseLong(rs.toString()));

					 rows.add(row);
			 }


			colrows = new CvEdMciEdgIndividualCargo[rows.size()];
			rows.toArray(colrows);

	    } catch (Exception e) {

		    throw new GenericRunTimeException(e.getMessage(), e);		

	    }
		
		return colrows;
		
	}

	/**
	 * findByIndvEdgProgBegin
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvEdgProgBegin(
			final int maxRows, final CvEdMciEdgIndividualCargo cargo)
			throws GenericRunTimeException {

		try {

			final String whereClause = "INDV_ID = " + cargo.getIndvId()
					+ " AND EDG_NUM = " + cargo.getEdgNum()
					+ " AND PROGRAM_CD = " + cargo.getProgramCd()
					+ " AND TRUNC(ELIG_EFF_BEGIN_DT) = "
					+ cargo.getEligEffBeginDt();

			final Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);		
		}
	}


	/**
	 * findByIndvProgBegin
	 * 
	 * @param maxRows
	 * @param aCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvProgBegin(final int maxRows,
			final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {

		try {

			String whereClause = "INDV_ID = " + aCargo.getIndvId() 
						+ " AND PROGRAM_CD = "	+ aCargo.getProgramCd()
						+ " AND TRUNC(ELIG_EFF_BEGIN_DT) = "
						+ aCargo.getEligEffBeginDt() + ")";

			final Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
			
		} catch (Exception e) {
			
			throw new GenericRunTimeException(e.getMessage(), e);		
			
		}
		
	}
	
	/**
	 * This method find out the MC approved individuals.
	 * 
	 * @param maxRows
	 * @param aCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseMCIApproved(final int maxRows,
			final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {
		try {
			
			final String whereClause = 
				" INDV_ID = " + aCargo.getIndvId()
				+ "  AND CASE_NUM = " + aCargo.getCaseNum()
				+ " AND PROGRAM_CD ='MC' AND " 
				+ " PART_STATUS_CD IN ( 'EC' , 'EA' )"
				+ " AND ELIG_EFF_BEGIN_DT < " + aCargo.getEligEffBeginDt() 
				+ " AND (ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT > " + aCargo.getEligEffEndDt()  + ")";

			final Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			return getReturnCargo(map);
			
		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);  
		}
	}


	/**
	 * Finds, for the individuals of a case, the rows with the latest
	 * eligibility begin date per individual and program.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvEligEffBeginDt(final int maxRows, final long caseNum) 
			throws GenericRunTimeException {
		try {
			final StringBuffer clause = new StringBuffer();

			clause.append(" where ( indv_id, program_cd, elig_eff_begin_dt) in ");
			clause.append("(select t.indv_id, t.program_cd,max(t.elig_eff_begin_dt) from cv_ed_mci_edg_individual t , dc_case_individual i ");
			clause.append("where i.case_num = ?  ");
			clause.append("and i.hist_nav_ind in ('S','P') ");
			clause.append("and i.indv_id = t.indv_id ");
			clause.append("group by t.indv_id, t.program_cd) ");

			final Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", clause.toString());			
			return getReturnCargo(map);
		} catch (final Exception e) {
			
			
			throw new GenericRunTimeException(e.getMessage(), e); 
			
		}
	}




	/**
	 * findByMotherSSIForNewBorn
	 * @param maxRows
	 * @param aCargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public CvEdMciEdgIndividualCargo[] findByMotherSSIForNewBorn(final int maxRows,
			final CvEdMciEdgIndividualCargo aCargo) throws GenericRunTimeException {

		try {

			final String whereClause = " INDV_ID = " +aCargo.getIndvId() +
							" and PROGRAM_CD IN ('MA','ME')" +
							" AND ELIG_EFF_BEGIN_DT <=" + aCargo.getEligEffBeginDt() +
							" AND (ELIG_EFF_END_DT >= " + aCargo.getEligEffEndDt() +
							" OR ELIG_EFF_END_DT  IS NULL))";
			final Map<String, Object> map = new HashMap<>();
			map.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(map);
		} catch (Exception e) {

			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
