/*
 * Keeps InIndvRelStgCargo objects in the inherited element list, the only state its methods share.
 * Arrays come in through setResults, which replaces the contents, or through setGenericResults,
 * which appends, and they go out through getResults in list order. The AbstractCargo methods
 * forward to the typed single-cargo methods, and getRemoteCargos only reshapes its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InIndvRelStgCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InIndvRelStgCargo rows of IN_INDV_REL_STG. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InIndvRelStgCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InIndvRelStg";
	}

	public InIndvRelStgCollection()
	{
		super();
	}

	public InIndvRelStgCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InIndvRelStg:";
	}

	/**
	 * On an empty collection a blank cargo is added first, so even a read raises the size from 0
	 * to 1.
	 */
	public InIndvRelStgCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InIndvRelStgCargo());
		}
		return (InIndvRelStgCargo) this.get(0);
	}

	public void setCargo(InIndvRelStgCargo newCargo)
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
		this.setCargo((InIndvRelStgCargo) cargo);
	}

	/**
	 * Clearing first means five held cargos plus a three-element array leaves exactly three; a
	 * null array throws only after the clear has run.
	 */
	public void setResults(InIndvRelStgCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InIndvRelStgCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof InIndvRelStgCargo[])
		{
			InIndvRelStgCargo[] cbArray = (InIndvRelStgCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InIndvRelStgCargo[] getResults()
	{
		InIndvRelStgCargo[] cbArray = new InIndvRelStgCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InIndvRelStgCargo getResults(int idx)
	{
		return (InIndvRelStgCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * An array comes back as the same reference, a single cargo as a one-element array, and
	 * anything else, null included, as null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InIndvRelStgCargo[])
		{
			return (InIndvRelStgCargo[]) obj;
		}
		else if (obj instanceof InIndvRelStgCargo)
		{
			InIndvRelStgCargo[] cargos = { (InIndvRelStgCargo) obj };
			return cargos;
		}
		return null;
	}
}
