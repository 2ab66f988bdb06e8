/*
 * Implements the EJB entity bean callbacks for the EdEligNoticeReasons cargo, and none of the
 * bodies does any persistence work. Create returns no key, while load, store and remove do
 * nothing. The finder hands back the key it was given. The cargo field is only ever set to null in
 * this class, so getCargo returns null unless other code in the package assigns the field.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsPrimaryKey;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class EdEligNoticeReasonsEntityBean
					implements EntityBean 
{       

    public void setEntityContext( EntityContext ctx )
    {
        cargo = null;
    }
    
    public void unsetEntityContext()
    {
    
    }
    EdEligNoticeReasonsCargo cargo = null;
    
    /**
     * Fully qualified type name that getTYPE returns.
     */
    private static final String TYPE = 
    					"gov.lanvotro.nextgen.common.util.EdEligNoticeReasons"; 
    public AbstractCargo getCargo() 
    {
        return cargo;
    }
    /**
     * The argument is ignored and the stored cargo does not change.
     */
    public void setCargo( AbstractCargo cargo ) throws EJBException 
    { 
    }
    public String getTYPE()
    {
        return TYPE;
    }
    public int hashCode()
    {
        return super.hashCode();
    }
    /**
     * The superclass is Object, so super.equals compares identity. A different instance of this
     * class is therefore never equal, which matches the identity-based hashCode above.
     */
    public boolean equals( Object obj )
    {
        if ( obj == this ) {
            return true;
        }
        else if ( obj instanceof EdEligNoticeReasonsEntityBean ) {
            return super.equals( obj );
        }
        else {
            return false;
        }
    }
    public void handleException( Throwable t )
    {
    }
 
    public EdEligNoticeReasonsEntityBean() {}
    public void ejbActivate() {}
    public void ejbPassivate() {}
    public void ejbLoad() throws EJBException 
    {
    }
    
    public void ejbStore() throws RemoteException 
    {
    }
    public void ejbRemove() throws RemoveException, EJBException 
    {
    }
    public EdEligNoticeReasonsPrimaryKey ejbCreate( EdEligNoticeReasonsCargo cargo ) 
            throws CreateException, DuplicateKeyException, EJBException 
    {
        return null;
    }
    public void ejbPostCreate( EdEligNoticeReasonsCargo cargo ) 
            throws CreateException, DuplicateKeyException, EJBException 
    {
    }
    /**
     * No lookup is made: whatever key is passed, including null, is returned as if it were found.
     */
    public EdEligNoticeReasonsPrimaryKey ejbFindByPrimaryKey( EdEligNoticeReasonsPrimaryKey primaryKey ) 
            throws FinderException, EJBException 
    {

        return primaryKey;
    }
    
}
