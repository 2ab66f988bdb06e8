/*
 * Collects CvDcMciAliasCargo rows so callers can load them as an array, read them back whole or by
 * index, or work with the first row as a lone cargo. The single-cargo methods, getCargo, setCargo
 * and their AbstractCargo forms, act on index 0 of the same list the batch methods fill, so the
 * two views do not hold separate data.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciAliasCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CvDcMciAliasCargo rows of CV_DC_MCI_ALIAS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CvDcMciAliasCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CvDcMciAlias";
	}

	public CvDcMciAliasCollection()
	{
		super();
	}

	public CvDcMciAliasCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CvDcMciAlias:";
	}

	public CvDcMciAliasCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CvDcMciAliasCargo());
		}
		return (CvDcMciAliasCargo) this.get(0);
	}

	public void setCargo(CvDcMciAliasCargo newCargo)
	{
		// Size decides the path: zero rows means add, otherwise index 0 is overwritten and later
		// rows stay.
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
		this.setCargo((CvDcMciAliasCargo) cargo);
	}

	public void setResults(CvDcMciAliasCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CvDcMciAliasCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Ignores anything but a CvDcMciAliasCargo array, including null, and appends to the rows
		// already held rather than replacing them.
		if (obj instanceof CvDcMciAliasCargo[])
		{
			CvDcMciAliasCargo[] cbArray = (CvDcMciAliasCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CvDcMciAliasCargo[] getResults()
	{
		CvDcMciAliasCargo[] cbArray = new CvDcMciAliasCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CvDcMciAliasCargo getResults(int idx)
	{
		return (CvDcMciAliasCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CvDcMciAliasCargo[])
		{
			// No copy is made; the caller gets back the same array it passed.
			return (CvDcMciAliasCargo[]) obj;
		}
		else if (obj instanceof CvDcMciAliasCargo)
		{
			CvDcMciAliasCargo[] cargos = { (CvDcMciAliasCargo) obj };
			return cargos;
		}
		return null;
	}
}
