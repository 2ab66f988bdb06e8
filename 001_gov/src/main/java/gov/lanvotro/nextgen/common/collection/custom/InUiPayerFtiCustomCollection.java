/*
 * Manages an ordered list of InUiPayerFtiCustomCargo objects, treating the first element as the
 * collection's single cargo. getCargo creates that element on first use and setCargo adds or
 * overwrites it, and the AbstractCargo methods call these two with a cast. setResults replaces the
 * list from an array, setGenericResults adds to it, and getRemoteCargos turns a cargo or cargo
 * array argument into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerFtiCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds InUiPayerFtiCustomCargo rows of IN_UI_PAYER_FTI_CUSTOM. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class InUiPayerFtiCustomCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.InUiPayerFtiCustom";
	}

	public InUiPayerFtiCustomCollection()
	{
		super();
	}

	public InUiPayerFtiCustomCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "InUiPayerFtiCustom:";
	}

	public InUiPayerFtiCustomCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new InUiPayerFtiCustomCargo());
		}
		return (InUiPayerFtiCustomCargo) this.get(0);
	}

	public void setCargo(InUiPayerFtiCustomCargo newCargo)
	{
		// An empty list takes the cargo by append; otherwise only slot 0 is overwritten.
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
		// A cargo of another class throws ClassCastException here.
		this.setCargo((InUiPayerFtiCustomCargo) cargo);
	}

	public void setResults(InUiPayerFtiCustomCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, InUiPayerFtiCustomCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Repeated calls accumulate: two calls with a two-element array leave four rows.
		if (obj instanceof InUiPayerFtiCustomCargo[])
		{
			InUiPayerFtiCustomCargo[] cbArray = (InUiPayerFtiCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public InUiPayerFtiCustomCargo[] getResults()
	{
		InUiPayerFtiCustomCargo[] cbArray = new InUiPayerFtiCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public InUiPayerFtiCustomCargo getResults(int idx)
	{
		return (InUiPayerFtiCustomCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof InUiPayerFtiCustomCargo[])
		{
			// Arrays are returned as the same instance; any input other than an array or a lone
			// cargo gives null.
			return (InUiPayerFtiCustomCargo[]) obj;
		}
		else if (obj instanceof InUiPayerFtiCustomCargo)
		{
			InUiPayerFtiCustomCargo[] cargos = { (InUiPayerFtiCustomCargo) obj };
			return cargos;
		}
		return null;
	}
}
