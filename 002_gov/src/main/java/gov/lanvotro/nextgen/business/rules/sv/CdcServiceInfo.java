package gov.lanvotro.nextgen.business.rules.sv;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.framework.util.FWUtils;

/**
 * Holder for a case's CDC service authorization records.
 */
public class CdcServiceInfo
{
		private EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthCargo = null;
		
		/**
     * @return Returns the arrEdIndvCdcServiceAuthCargo.
     */
    public EdIndvCdcServiceAuthCargo[] getEdIndvCdcServiceAuthCargo()
    {
      // Returns the stored array itself, and null until one is set.
      return arrEdIndvCdcServiceAuthCargo;
    }
		/**
     * @param arrEdIndvCdcServiceAuthCargo The arrEdIndvCdcServiceAuthCargo to set; a copy of it is stored.
     */
    public void setEdIndvCdcServiceAuthCargo(
        EdIndvCdcServiceAuthCargo[] arrEdIndvCdcServiceAuthCargo)
    {
  		this.arrEdIndvCdcServiceAuthCargo = FWUtils.arrayCopy(arrEdIndvCdcServiceAuthCargo);
    }
									
	
}
