/*
 * Typed list of VBiCssPayeeCargo objects. Result sets come in through setResults or
 * setGenericResults and out through getResults, while getCargo, setCargo and their AbstractCargo
 * forms all use entry 0.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBiCssPayeeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VBiCssPayeeCargo rows of V_BI_CSS_PAYEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VBiCssPayeeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VBiCssPayee";
	}

	public VBiCssPayeeCollection()
	{
		super();
	}

	public VBiCssPayeeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VBiCssPayee:";
	}

	public VBiCssPayeeCargo getCargo()
	{
		// An empty collection gets a blank cargo stored here, so the size goes from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new VBiCssPayeeCargo());
		}
		return (VBiCssPayeeCargo) this.get(0);
	}

	public void setCargo(VBiCssPayeeCargo newCargo)
	{
		// Only entry 0 is written, so with three rows held the size stays 3.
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
		this.setCargo((VBiCssPayeeCargo) cargo);
	}

	public void setResults(VBiCssPayeeCargo[] cbArray)
	{
		// Clearing first makes this a replacement: 5 old rows and a 2-element array leave 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VBiCssPayeeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends: 2 rows plus a 3-element array give 5. Null or a lone cargo fails the instanceof
		// test and is ignored.
		if (obj instanceof VBiCssPayeeCargo[])
		{
			VBiCssPayeeCargo[] cbArray = (VBiCssPayeeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VBiCssPayeeCargo[] getResults()
	{
		// An empty collection yields a zero-length array, not null.
		VBiCssPayeeCargo[] cbArray = new VBiCssPayeeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VBiCssPayeeCargo getResults(int idx)
	{
		return (VBiCssPayeeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// The collection is not read. An array passes through, one cargo is wrapped in a
		// one-element array, and anything else returns null.
		if (obj instanceof VBiCssPayeeCargo[])
		{
			return (VBiCssPayeeCargo[]) obj;
		}
		else if (obj instanceof VBiCssPayeeCargo)
		{
			VBiCssPayeeCargo[] cargos = { (VBiCssPayeeCargo) obj };
			return cargos;
		}
		return null;
	}
}
