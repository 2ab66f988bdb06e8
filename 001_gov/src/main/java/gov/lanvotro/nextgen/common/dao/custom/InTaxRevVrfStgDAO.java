package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InTaxRevVrfStgGenDAO;

/**
 * This class is used to perform CRUD operations on IN_TAX_REV_VRF_STG
 * 
 * 
 */
public class InTaxRevVrfStgDAO extends InTaxRevVrfStgGenDAO {

}
