/*
 * Keeps DcForm1040NonAcaCargo objects in the inherited collection and hands them out as one cargo,
 * as a typed array, or by index. The single-cargo methods work on position 0. The two array
 * loaders differ: setResults replaces the contents and setGenericResults appends to them.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcForm1040NonAcaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcForm1040NonAcaCargo rows of DC_FORM1040_NON_ACA. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcForm1040NonAcaCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcForm1040NonAca";
	}

	public DcForm1040NonAcaCollection()
	{
		super();
	}

	public DcForm1040NonAcaCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcForm1040NonAca:";
	}

	/**
	 * Never reads from an empty collection. When size is 0 a blank cargo is added first, so a call
	 * on an empty collection leaves its size at 1.
	 */
	public DcForm1040NonAcaCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new DcForm1040NonAcaCargo());
		}
		return (DcForm1040NonAcaCargo) this.get(0);
	}

	/**
	 * The add is needed because an empty collection has no position 0 to replace. With 3 entries
	 * only the first is replaced and the size stays 3.
	 */
	public void setCargo(DcForm1040NonAcaCargo newCargo)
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
		this.setCargo((DcForm1040NonAcaCargo) cargo);
	}

	public void setResults(DcForm1040NonAcaCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcForm1040NonAcaCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing, so 2 entries plus a 3-element array give 5. Any other object, null
	 * included, fails the instanceof test and is ignored.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcForm1040NonAcaCargo[])
		{
			DcForm1040NonAcaCargo[] cbArray = (DcForm1040NonAcaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcForm1040NonAcaCargo[] getResults()
	{
		DcForm1040NonAcaCargo[] cbArray = new DcForm1040NonAcaCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcForm1040NonAcaCargo getResults(int idx)
	{
		return (DcForm1040NonAcaCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Leaves the collection untouched. An array comes back as the same instance, a single cargo is
	 * wrapped in a one-element array, and anything else gives null.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcForm1040NonAcaCargo[])
		{
			return (DcForm1040NonAcaCargo[]) obj;
		}
		else if (obj instanceof DcForm1040NonAcaCargo)
		{
			DcForm1040NonAcaCargo[] cargos = { (DcForm1040NonAcaCargo) obj };
			return cargos;
		}
		return null;
	}
}
