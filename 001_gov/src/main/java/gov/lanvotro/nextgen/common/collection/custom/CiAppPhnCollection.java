/*
 * Gives a list of CiAppPhnCargo a single-record face at position 0 alongside a typed-array face
 * for result sets. Callers either get or set the first cargo, load and export arrays, or hand in
 * untyped objects that are accepted only when they hold this cargo type.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppPhnCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds CiAppPhnCargo rows of CI_APP_PHN. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class CiAppPhnCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.CiAppPhn";
	}

	public CiAppPhnCollection()
	{
		super();
	}

	public CiAppPhnCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "CiAppPhn:";
	}

	/**
	 * An empty collection gets a fresh default cargo added before the read, so this call can
	 * change getResultsSize from 0 to 1.
	 */
	public CiAppPhnCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new CiAppPhnCargo());
		}
		return (CiAppPhnCargo) this.get(0);
	}

	public void setCargo(CiAppPhnCargo newCargo)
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
		this.setCargo((CiAppPhnCargo) cargo);
	}

	public void setResults(CiAppPhnCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Works through set alone, so unlike the array overload it neither clears the collection nor
	 * adds an element.
	 */
	public void setResults(int idx, CiAppPhnCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof CiAppPhnCargo[])
		{
			CiAppPhnCargo[] cbArray = (CiAppPhnCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public CiAppPhnCargo[] getResults()
	{
		CiAppPhnCargo[] cbArray = new CiAppPhnCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public CiAppPhnCargo getResults(int idx)
	{
		return (CiAppPhnCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * A CiAppPhnCargo array is returned as the same object, not copied; a lone cargo is wrapped in
	 * a one-element array; other input gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof CiAppPhnCargo[])
		{
			return (CiAppPhnCargo[]) obj;
		}
		else if (obj instanceof CiAppPhnCargo)
		{
			CiAppPhnCargo[] cargos = { (CiAppPhnCargo) obj };
			return cargos;
		}
		return null;
	}
}
