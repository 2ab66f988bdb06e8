/*
 * Manages DcMedicarePayCargo objects in the inherited list for both single-record and multi-row
 * callers. The generic AbstractCargo methods delegate to the typed position-0 methods, so they
 * share the same create-if-empty and replace-first rules. Bulk methods differ in whether they
 * clear: setResults does, setGenericResults does not.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicarePayCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcMedicarePayCargo rows of DC_MEDICARE_PAY. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcMedicarePayCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcMedicarePay";
	}

	public DcMedicarePayCollection()
	{
		super();
	}

	public DcMedicarePayCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcMedicarePay:";
	}

	public DcMedicarePayCargo getCargo()
	{
		// An empty collection gets a new blank cargo before the read, so the returned object is
		// the stored row and edits to it change the collection's contents.
		if (this.size() == 0)
		{
			this.add(new DcMedicarePayCargo());
		}
		return (DcMedicarePayCargo) this.get(0);
	}

	public void setCargo(DcMedicarePayCargo newCargo)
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
		this.setCargo((DcMedicarePayCargo) cargo);
	}

	public void setResults(DcMedicarePayCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcMedicarePayCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		// Appends to whatever is held rather than replacing it, so calling it twice with a
		// 2-element array gives 4 rows. Arguments of any other type, or null, are ignored.
		if (obj instanceof DcMedicarePayCargo[])
		{
			DcMedicarePayCargo[] cbArray = (DcMedicarePayCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcMedicarePayCargo[] getResults()
	{
		DcMedicarePayCargo[] cbArray = new DcMedicarePayCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DcMedicarePayCargo getResults(int idx)
	{
		return (DcMedicarePayCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcMedicarePayCargo[])
		{
			return (DcMedicarePayCargo[]) obj;
		}
		else if (obj instanceof DcMedicarePayCargo)
		{
			DcMedicarePayCargo[] cargos = { (DcMedicarePayCargo) obj };
			return cargos;
		}
		return null;
	}
}
