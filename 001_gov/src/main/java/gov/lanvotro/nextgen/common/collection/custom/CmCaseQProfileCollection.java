/*
 * Collects CmCaseQProfileCargo objects in the inherited list and offers a single-record view at
 * index 0 alongside a multi-row view of the same list. Setting the single cargo replaces the first
 * row, and setResults discards every row before copying in the given array. getTYPE and toString
 * return fixed strings, and getRemoteCargos reshapes its input without storing it.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CmCaseQProfileCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CmCaseQProfileCargo rows of CM_CASE_Q_PROFILE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CmCaseQProfileCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The returned name is the package plus the entity, with no Collection suffix, so it is not
	 * this class's own name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CmCaseQProfile";
	}

	public CmCaseQProfileCollection()
	{
		super();
	}

	public CmCaseQProfileCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CmCaseQProfile:";
	}

	public CmCaseQProfileCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CmCaseQProfileCargo());
		}
		return (CmCaseQProfileCargo) this.get(0);
	}

	public void setCargo(CmCaseQProfileCargo newCargo)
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
		this.setCargo((CmCaseQProfileCargo) cargo);
	}

	public void setResults(CmCaseQProfileCargo[] cbArray)
	{
		// Clearing first means 3 old rows given a 1-element array end as 1 row; with a null array
		// the list is emptied before length throws.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CmCaseQProfileCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CmCaseQProfileCargo[])
		{
			CmCaseQProfileCargo[] cbArray = (CmCaseQProfileCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CmCaseQProfileCargo[] getResults()
	{
		CmCaseQProfileCargo[] cbArray = new CmCaseQProfileCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CmCaseQProfileCargo getResults(int idx)
	{
		return (CmCaseQProfileCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Only reshapes its input: an array passes through unchanged, a lone cargo is wrapped as a
	 * one-element array, and other input returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CmCaseQProfileCargo[])
		{
			return (CmCaseQProfileCargo[]) obj;
		}
		else if (obj instanceof CmCaseQProfileCargo)
		{
			CmCaseQProfileCargo[] cargos = { (CmCaseQProfileCargo) obj };
			return cargos;
		}
		return null;
	}
}
