/*
 * Typed list of VBiCcdmiPayeeCargo objects. Bulk loads go through setResults or setGenericResults
 * and bulk reads through getResults, while getCargo, setCargo and the AbstractCargo pair read or
 * write the first entry.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VBiCcdmiPayeeCargo rows of V_BI_CCDMI_PAYEE. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VBiCcdmiPayeeCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VBiCcdmiPayee";
	}

	public VBiCcdmiPayeeCollection()
	{
		super();
	}

	public VBiCcdmiPayeeCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VBiCcdmiPayee:";
	}

	public VBiCcdmiPayeeCargo getCargo()
	{
		// If the collection is empty, a blank cargo is added, so this read also raises the size
		// from 0 to 1.
		if (this.size() == 0)
		{
			this.add(new VBiCcdmiPayeeCargo());
		}
		return (VBiCcdmiPayeeCargo) this.get(0);
	}

	public void setCargo(VBiCcdmiPayeeCargo newCargo)
	{
		// Replaces row 0 only; with two rows held, row 1 is unchanged.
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
		this.setCargo((VBiCcdmiPayeeCargo) cargo);
	}

	public void setResults(VBiCcdmiPayeeCargo[] cbArray)
	{
		// The clear drops old rows, so 3 old rows and a 2-element array leave 2.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VBiCcdmiPayeeCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends without clearing: 2 rows plus a 1-element array give 3. Anything that is not
		// this cargo's array type is ignored.
		if (obj instanceof VBiCcdmiPayeeCargo[])
		{
			VBiCcdmiPayeeCargo[] cbArray = (VBiCcdmiPayeeCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public VBiCcdmiPayeeCargo[] getResults()
	{
		// An empty collection returns a zero-length array, and unlike getCargo nothing is added.
		VBiCcdmiPayeeCargo[] cbArray = new VBiCcdmiPayeeCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VBiCcdmiPayeeCargo getResults(int idx)
	{
		return (VBiCcdmiPayeeCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		// Uses only its argument. An array is returned as is, one cargo is wrapped in a
		// one-element array, and other values, null included, give null.
		if (obj instanceof VBiCcdmiPayeeCargo[])
		{
			return (VBiCcdmiPayeeCargo[]) obj;
		}
		else if (obj instanceof VBiCcdmiPayeeCargo)
		{
			VBiCcdmiPayeeCargo[] cargos = { (VBiCcdmiPayeeCargo) obj };
			return cargos;
		}
		return null;
	}
}
