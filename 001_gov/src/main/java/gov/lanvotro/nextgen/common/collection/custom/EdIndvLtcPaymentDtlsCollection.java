/*
 * Stores EdIndvLtcPaymentDtlsCargo objects in the inherited list and gives callers a single-cargo
 * view at the head plus array methods to load and export all rows. The views share one list, so
 * loads through setResults, appends through setGenericResults and head writes through setCargo all
 * show up in getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds EdIndvLtcPaymentDtlsCargo rows of ED_INDV_LTC_PAYMENT_DTLS. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class EdIndvLtcPaymentDtlsCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.EdIndvLtcPaymentDtls";
	}

	public EdIndvLtcPaymentDtlsCollection()
	{
		super();
	}

	public EdIndvLtcPaymentDtlsCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "EdIndvLtcPaymentDtls:";
	}

	/**
	 * Appends a blank cargo when the list is empty, so reading the head may add a row.
	 */
	public EdIndvLtcPaymentDtlsCargo getCargo()
	{
		if (this.size() == 0)
		{
			this.add(new EdIndvLtcPaymentDtlsCargo());
		}
		return (EdIndvLtcPaymentDtlsCargo) this.get(0);
	}

	/**
	 * Appends when empty and otherwise overwrites only position 0; later rows and the size are
	 * kept.
	 */
	public void setCargo(EdIndvLtcPaymentDtlsCargo newCargo)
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
		this.setCargo((EdIndvLtcPaymentDtlsCargo) cargo);
	}

	/**
	 * Clears before copying, so content afterwards equals the array exactly, in order.
	 */
	public void setResults(EdIndvLtcPaymentDtlsCargo[] cbArray)
	{
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvLtcPaymentDtlsCargo cb)
	{
		this.set(idx, cb);
	}

	/**
	 * Appends without clearing and ignores any argument that is not an array of this cargo type.
	 */
	public void setGenericResults(Object obj)
	{
		if (obj instanceof EdIndvLtcPaymentDtlsCargo[])
		{
			EdIndvLtcPaymentDtlsCargo[] cbArray = (EdIndvLtcPaymentDtlsCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Returns a new array sized to the current count, zero-length when empty.
	 */
	public EdIndvLtcPaymentDtlsCargo[] getResults()
	{
		EdIndvLtcPaymentDtlsCargo[] cbArray = new EdIndvLtcPaymentDtlsCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public EdIndvLtcPaymentDtlsCargo getResults(int idx)
	{
		return (EdIndvLtcPaymentDtlsCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	/**
	 * Reshapes its argument into an array, or null, without reading the stored cargos.
	 */
	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof EdIndvLtcPaymentDtlsCargo[])
		{
			return (EdIndvLtcPaymentDtlsCargo[]) obj;
		}
		else if (obj instanceof EdIndvLtcPaymentDtlsCargo)
		{
			EdIndvLtcPaymentDtlsCargo[] cargos = { (EdIndvLtcPaymentDtlsCargo) obj };
			return cargos;
		}
		return null;
	}
}
