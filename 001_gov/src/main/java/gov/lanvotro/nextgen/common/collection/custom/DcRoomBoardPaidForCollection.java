/*
 * Stores DcRoomBoardPaidForCargo objects through AbstractCollectionImpl and casts them back for
 * typed reads. The first slot is the single cargo used by getCargo and setCargo, with getCargo
 * adding a blank cargo when nothing is held. Array writes either replace or append, and reads come
 * out as a whole array or one entry by index. getRemoteCargos only converts its argument.
 */
package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * Holds DcRoomBoardPaidForCargo rows of DC_ROOM_BOARD_PAID_FOR. Position 0 also serves as the single cargo for getCargo and setCargo.
 */
public class DcRoomBoardPaidForCollection extends AbstractCollectionImpl
{
	private static final long serialVersionUID = 1L;

	/**
	 * The type string is the package name plus the entity stem, without the Collection suffix of
	 * the class name.
	 */
	public String getTYPE()
	{
		return "gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardPaidFor";
	}

	public DcRoomBoardPaidForCollection()
	{
		super();
	}

	public DcRoomBoardPaidForCollection(Connection con)
	{
		super(con);
	}

	@Override
	public String toString()
	{
		return "DcRoomBoardPaidFor:";
	}

	public DcRoomBoardPaidForCargo getCargo()
	{
		// A read on an empty collection adds a blank cargo, so getResultsSize afterwards reports 1
		// rather than 0.
		if (this.size() == 0)
		{
			this.add(new DcRoomBoardPaidForCargo());
		}
		return (DcRoomBoardPaidForCargo) this.get(0);
	}

	public void setCargo(DcRoomBoardPaidForCargo newCargo)
	{
		if (this.size() == 0)
		{
			// With nothing held the cargo is appended, making it position 0; otherwise position 0
			// is overwritten.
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
		this.setCargo((DcRoomBoardPaidForCargo) cargo);
	}

	public void setResults(DcRoomBoardPaidForCargo[] cbArray)
	{
		// Clearing first drops every earlier row, including any blank cargo getCargo created.
		this.clear();
		for (int i = 0; i < cbArray.length; i++)
		{
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DcRoomBoardPaidForCargo cb)
	{
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj)
	{
		if (obj instanceof DcRoomBoardPaidForCargo[])
		{
			// There is no clear here, so repeated calls keep adding rows after the existing ones.
			DcRoomBoardPaidForCargo[] cbArray = (DcRoomBoardPaidForCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++)
			{
				this.add(cbArray[i]);
			}
		}
	}

	public DcRoomBoardPaidForCargo[] getResults()
	{
		DcRoomBoardPaidForCargo[] cbArray = new DcRoomBoardPaidForCargo[this.size()];
		// The array was sized to the current count, so every held row fits, e.g. 2 rows give a
		// length-2 array.
		this.toArray(cbArray);
		return cbArray;
	}

	public DcRoomBoardPaidForCargo getResults(int idx)
	{
		return (DcRoomBoardPaidForCargo) this.get(idx);
	}

	public int getResultsSize()
	{
		return this.size();
	}

	public Object getRemoteCargos(Object obj)
	{
		if (obj instanceof DcRoomBoardPaidForCargo[])
		{
			// An array of this cargo type is returned as the same reference, not copied.
			return (DcRoomBoardPaidForCargo[]) obj;
		}
		else if (obj instanceof DcRoomBoardPaidForCargo)
		{
			DcRoomBoardPaidForCargo[] cargos = { (DcRoomBoardPaidForCargo) obj };
			return cargos;
		}
		// Null and objects of any other type come back as null.
		return null;
	}
}
