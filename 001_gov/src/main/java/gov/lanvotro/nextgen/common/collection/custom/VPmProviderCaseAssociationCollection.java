/*
 * Holds rows of one cargo type in the inherited collection and converts between them and typed
 * arrays. setResults clears and reloads the rows, setGenericResults appends to them, and
 * getResults and getResults(idx) read them back in order. getCargo and setCargo treat row 0 as the
 * current record, so single-record access and multi-row access share that first row.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VPmProviderCaseAssociationCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VPmProviderCaseAssociationCargo rows of V_PM_PROVIDER_CASE_ASSOCIATION. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VPmProviderCaseAssociationCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VPmProviderCaseAssociation";
	}

	public VPmProviderCaseAssociationCollection()
	{
		super();
	}

	public VPmProviderCaseAssociationCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VPmProviderCaseAssociation:";
	}

	/**
	 * If the collection is empty, a blank cargo is added first, so every later call returns that
	 * same row 0 instance.
	 */
	public VPmProviderCaseAssociationCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VPmProviderCaseAssociationCargo());
		}
		return (VPmProviderCaseAssociationCargo) this.get(0);
	}

	/**
	 * With no rows, the cargo is appended. Otherwise only position 0 is overwritten, and a
	 * three-row collection keeps three rows.
	 */
	public void setCargo(VPmProviderCaseAssociationCargo newCargo)
	{
		if (this.size() == 0)
		{
			this.add(newCargo);
		}
		else
		{
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo()
	{
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo)
	{
		this.setCargo((VPmProviderCaseAssociationCargo) cargo);
	}

	/**
	 * The clear comes before the array is read, so a null array leaves the collection empty and
	 * then throws NullPointerException.
	 */
	public void setResults(VPmProviderCaseAssociationCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VPmProviderCaseAssociationCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Keeps the existing rows and adds the array's rows after them. A null or non-matching
	 * argument fails the instanceof test and does nothing.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VPmProviderCaseAssociationCargo[])
		{
			VPmProviderCaseAssociationCargo[] cbArray = (VPmProviderCaseAssociationCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VPmProviderCaseAssociationCargo[] getResults()
	{
		VPmProviderCaseAssociationCargo[] cbArray = new VPmProviderCaseAssociationCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VPmProviderCaseAssociationCargo getResults(int idx)
	{
		return (VPmProviderCaseAssociationCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A matching array is returned as the same reference, and one cargo is wrapped into an array
	 * of length 1. Every other input, including null, yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VPmProviderCaseAssociationCargo[])
		{
			return (VPmProviderCaseAssociationCargo[]) obj;
		}
		else if (obj instanceof VPmProviderCaseAssociationCargo)
		{
			VPmProviderCaseAssociationCargo[] cargos = { (VPmProviderCaseAssociationCargo) obj };
			return cargos;
		}
		return null;
	}
}
