package com.lanmelin.toltopont.feature.androidauto;

import android.content.Intent;

import androidx.car.app.AppManager;
import androidx.car.app.Screen;
import androidx.car.app.model.GridItem;
import androidx.car.app.model.GridTemplate;
import androidx.car.app.model.Item;
import androidx.car.app.model.Template;
import androidx.car.app.testing.SessionController;
import androidx.car.app.testing.TestAppManager;
import androidx.car.app.testing.TestCarContext;
import androidx.car.app.testing.TestScreenManager;
import androidx.lifecycle.Lifecycle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The car app's start command (README: mvn -B test -Dtest=CarAppStart): the car host of androidx.car.app:app-testing
 * binds the manifest's MobilitiCarAppService, creates its session, starts it and asks for the first screen's template,
 * which is printed (no user is signed in on the phone, so the menu asks for a login).
 */
@RunWith(RobolectricTestRunner.class)
public class CarAppStart {

    @Test
    public void start() {
        TestCarContext car = TestCarContext.createCarContext(RuntimeEnvironment.getApplication());
        MobilitiCarAppService service = Robolectric.setupService(MobilitiCarAppService.class);
        new SessionController(service.onCreateSession(), car, new Intent()).moveToState(Lifecycle.State.RESUMED);
        car.getLifecycleOwner().getRegistry().setCurrentState(Lifecycle.State.RESUMED);
        car.getCarService(AppManager.class).invalidate();

        Screen screen = car.getCarService(TestScreenManager.class).getTop();
        Template template = car.getCarService(TestAppManager.class).getTemplatesReturned().get(0).second;
        System.out.println("Car screen " + screen.getClass().getSimpleName() + ", " + template.getClass().getSimpleName() + ":");
        if (template instanceof GridTemplate) {
            GridTemplate grid = (GridTemplate) template;
            System.out.println("  title: " + grid.getTitle());
            System.out.println("  loading: " + grid.isLoading());
            if (grid.getSingleList() != null) {
                for (Item item : grid.getSingleList().getItems()) {
                    System.out.println("  tile: " + ((GridItem) item).getTitle());
                }
            }
        } else {
            System.out.println("  " + template);
        }
    }
}
