/*
 * Holds CsCaseCargo rows and lets callers handle them as an array or through a single cargo at the
 * front. setResults swaps in a whole array, setGenericResults appends one, and getResults copies
 * the rows out. getCargo, setCargo and the AbstractCargo methods share index 0, so the
 * single-cargo view and the first array element are one object.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CsCaseCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CsCaseCargo rows of CS_CASE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CsCaseCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CsCase";
	}

	public CsCaseCollection()
	{
		super();
	}

	public CsCaseCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CsCase:";
	}

	/**
	 * For an empty collection a new blank cargo is added first, which also raises getResultsSize
	 * from 0 to 1.
	 */
	public CsCaseCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CsCaseCargo());
		}
		return (CsCaseCargo) this.get(0);
	}

	public void setCargo(CsCaseCargo newCargo)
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
		this.setCargo((CsCaseCargo) cargo);
	}

	public void setResults(CsCaseCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, CsCaseCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CsCaseCargo[])
		{
			CsCaseCargo[] cbArray = (CsCaseCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CsCaseCargo[] getResults()
	{
		CsCaseCargo[] cbArray = new CsCaseCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CsCaseCargo getResults(int idx)
	{
		return (CsCaseCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Normalizes its argument for callers that want an array: the array case returns the given
	 * object itself, a lone cargo is wrapped, and other input returns null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CsCaseCargo[])
		{
			return (CsCaseCargo[]) obj;
		}
		else if (obj instanceof CsCaseCargo)
		{
			CsCaseCargo[] cargos = { (CsCaseCargo) obj };
			return cargos;
		}
		return null;
	}
}
