/*
 * Holds VCiRefCaseDtlsCargo objects in a list behind typed accessors, with the first element used
 * as the current cargo. Reads through getCargo or getAbstractCargo insert a blank cargo when the
 * list is empty, and setCargo or setAbstractCargo append or replace it. setResults clears and
 * refills from an array, setGenericResults appends, and getResults copies the contents into a new
 * array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VCiRefCaseDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds VCiRefCaseDtlsCargo rows of V_CI_REF_CASE_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class VCiRefCaseDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VCiRefCaseDtls";
	}

	public VCiRefCaseDtlsCollection()
	{
		super();
	}

	public VCiRefCaseDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "VCiRefCaseDtls:";
	}

	/**
	 * An empty list gets a blank cargo before the read, so a read alone can change the size from 0
	 * to 1.
	 */
	public VCiRefCaseDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new VCiRefCaseDtlsCargo());
		}
		return (VCiRefCaseDtlsCargo) this.get(0);
	}

	public void setCargo(VCiRefCaseDtlsCargo newCargo)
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
		// The cast throws ClassCastException for any other AbstractCargo; null passes and is
		// stored at position 0.
		this.setCargo((VCiRefCaseDtlsCargo) cargo);
	}

	public void setResults(VCiRefCaseDtlsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	/**
	 * Writes over the element at idx through set and leaves the others in place, unlike the array
	 * form, which rebuilds the list.
	 */
	public void setResults(int idx, VCiRefCaseDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Existing elements stay, and arguments other than a VBvCollectionReferral-free
	 * VCiRefCaseDtlsCargo array, null included, are ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof VCiRefCaseDtlsCargo[])
		{
			VCiRefCaseDtlsCargo[] cbArray = (VCiRefCaseDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Sizing to exactly size() lets toArray fill this array in place; an empty list gives a
	 * zero-length array.
	 */
	public VCiRefCaseDtlsCargo[] getResults()
	{
		VCiRefCaseDtlsCargo[] cbArray = new VCiRefCaseDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VCiRefCaseDtlsCargo getResults(int idx)
	{
		return (VCiRefCaseDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * The collection is untouched: an array comes back as the same reference, a lone cargo is
	 * wrapped, and anything else yields null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof VCiRefCaseDtlsCargo[])
		{
			return (VCiRefCaseDtlsCargo[]) obj;
		}
		else if (obj instanceof VCiRefCaseDtlsCargo)
		{
			VCiRefCaseDtlsCargo[] cargos = { (VCiRefCaseDtlsCargo) obj };
			return cargos;
		}
		return null;
	}
}
