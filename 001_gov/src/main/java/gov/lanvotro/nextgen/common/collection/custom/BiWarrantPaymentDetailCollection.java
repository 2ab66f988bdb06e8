/*
 * Holds BiWarrantPaymentDetailCargo objects and serves them either as one current record or as a
 * result set. The single record is read and written through getCargo and setCargo, which the
 * AbstractCargo overrides call. Result-set methods bulk-replace, append, index and count entries.
 * getRemoteCargos is independent of the stored entries and only reshapes its argument into an
 * array.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds BiWarrantPaymentDetailCargo rows of BI_WARRANT_PAYMENT_DETAIL. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class BiWarrantPaymentDetailCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.BiWarrantPaymentDetail";
	}

	public BiWarrantPaymentDetailCollection()
	{
		super();
	}

	public BiWarrantPaymentDetailCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "BiWarrantPaymentDetail:";
	}

	public BiWarrantPaymentDetailCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new BiWarrantPaymentDetailCargo());
		}
		return (BiWarrantPaymentDetailCargo) this.get(0);
	}

	public void setCargo(BiWarrantPaymentDetailCargo newCargo)
	{
		// Overwrites only the first entry, so with three cargos held the size stays 3; an empty
		// collection gets the cargo appended instead.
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
		this.setCargo((BiWarrantPaymentDetailCargo) cargo);
	}

	public void setResults(BiWarrantPaymentDetailCargo[] cbArray)
	{
		// The clear makes this a full replacement, so 2 held plus a 3-element array leaves exactly
		// 3. A null array fails on its length after the contents are already gone.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, BiWarrantPaymentDetailCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof BiWarrantPaymentDetailCargo[])
		{
			BiWarrantPaymentDetailCargo[] cbArray = (BiWarrantPaymentDetailCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public BiWarrantPaymentDetailCargo[] getResults()
	{
		BiWarrantPaymentDetailCargo[] cbArray = new BiWarrantPaymentDetailCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public BiWarrantPaymentDetailCargo getResults(int idx)
	{
		// Plain indexed read with no lazy creation, unlike getCargo; the cast assumes every stored
		// entry is a BiWarrantPaymentDetailCargo.
		return (BiWarrantPaymentDetailCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof BiWarrantPaymentDetailCargo[])
		{
			return (BiWarrantPaymentDetailCargo[]) obj;
		}
		else if (obj instanceof BiWarrantPaymentDetailCargo)
		{
			BiWarrantPaymentDetailCargo[] cargos = { (BiWarrantPaymentDetailCargo) obj };
			return cargos;
		}
		return null;
	}
}
