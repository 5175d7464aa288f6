/*
 * Runs each tester's main against the database that SFUtil's shared factory points at, then reads
 * the rows back through CouponDAOImpl. The tests share that database: the setup writes rows 4 and
 * 8 once for the update and delete tests, and the create tests compare getAll snapshots so that
 * rows from earlier runs do not count.
 */
package com.renterex.coupon_management;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.renterex.coupon.util.SFUtil;
import com.renterex.coupon_management.dao.CouponDAO;
import com.renterex.coupon_management.dao.CouponDAOImpl;
import com.renterex.coupon_management.entity.CouponEntity;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs each program's main against the MariaDB of hibernate.cfg.xml and checks the rows it leaves.
 */
class CouponManagementTest {

	private final CouponDAO couponDAO = new CouponDAOImpl();

	/**
	 * Rows 4 and 8, which DeleteByIdTester and UpdateTypeOfCouponByIdTester use, are written before
	 * the factory's first insert, so the increment generator starts above them.
	 */
	@BeforeAll
	static void setUpRowsFourAndEight() {
		try (Session session = SFUtil.getfactory().openSession()) {
			Transaction transaction = session.beginTransaction();
			for (int id : new int[] {4, 8}) {
				// MariaDB's replace overwrites an existing row with the same key, so a rerun
				// resets rows 4 and 8 to food instead of failing.
				session.createNativeQuery("replace into coupon (ID, TYPE_OF_COUPON) values (:id, :type)")
						.setParameter("id", id).setParameter("type", "food").executeUpdate();
			}
			// Without the commit, closing the session would discard both rows.
			transaction.commit();
		}
	}

	private List<CouponEntity> rowsAddedBy(Runnable program) {
		List<CouponEntity> before = couponDAO.getAll();
		program.run();
		List<CouponEntity> added = couponDAO.getAll();
		// Uses CouponEntity equality, so any new row equal to an existing one is also removed from
		// the result.
		added.removeAll(before);
		return added;
	}

	@Test
	void createTesterStoresFourCouponsWithoutCode() {
		List<CouponEntity> added = rowsAddedBy(() -> CreateTester.main(new String[0]));
		// Generated ids differ from run to run, so they are zeroed before comparing against
		// entities built without one.
		added.forEach(coupon -> coupon.setId(0));
		assertEquals(Collections.nCopies(4, new CouponEntity("foodcoupon", "food", null, "august")), added);
	}

	@Test
	void createListTesterStoresTheFourCoupons() {
		List<CouponEntity> added = rowsAddedBy(() -> CreateListTester.main(new String[0]));
		assertEquals(List.of("fz001254", "859ad01", "dgjk780u", "dzzzzz012"),
				added.stream().map(CouponEntity::getCode).collect(Collectors.toList()));
	}

	@Test
	void updateTypeOfCouponByIdTesterSetsMilitaryOnEight() {
		UpdateTypeOfCouponByIdTester.main(new String[0]);
		assertEquals("military", couponDAO.getById(8).getTypeOfCoupon());
	}

	@Test
	void deleteByIdTesterRemovesFour() {
		DeleteByIdTester.main(new String[0]);
		assertNull(couponDAO.getById(4));
	}

	@Test
	void missingIdIsFoundNowhereAndChangesNothing() {
		List<CouponEntity> before = couponDAO.getAll();
		assertNull(couponDAO.getById(-1));
		// A missing id makes the update return null instead of creating a row.
		assertNull(couponDAO.updateTypeOfCouponById(-1, "military"));
		couponDAO.deleteById(-1);
		assertEquals(before, couponDAO.getAll());
	}

	@Test
	void addMultipleCouponsStoresTheWholeListOrNone() {
		List<CouponEntity> stored = List.of(new CouponEntity("savvy", "food", "a1", "may"),
				new CouponEntity("thrifty", "books", "b2", "july"));
		assertTrue(couponDAO.addMultipleCoupons(stored));
		assertTrue(couponDAO.getAll().containsAll(stored));

		List<CouponEntity> before = couponDAO.getAll();
		// The 300-character name makes this batch fail, and the unchanged getAll below shows that
		// the valid first coupon was not kept either.
		assertFalse(couponDAO.addMultipleCoupons(List.of(new CouponEntity("kept out", "food", "c3", "may"),
				new CouponEntity("x".repeat(300), "food", "d4", "may"))));
		assertEquals(before, couponDAO.getAll());
	}
}
